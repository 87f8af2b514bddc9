package com.appx.core.model;

/** A current affairs issue: its title and PDF. */
public class CaModel {
    private String title;
    private String pdfLink;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
