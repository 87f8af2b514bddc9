package com.appx.core.model;

/** A payment of the user for a course (an instalment), with the link of its receipt. */
public class MyPurchaseModel {
    private String title;
    private String downloadLink;

    public String getTitle() {
        return title;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}
