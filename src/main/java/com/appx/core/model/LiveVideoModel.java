package com.appx.core.model;

/** A recorded live class: its video, its PDF, and whether it is free ("1") to those who have not bought the course. */
public class LiveVideoModel {
    private String title;
    private String url;
    private String isFree;
    private String pdfLink;
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
