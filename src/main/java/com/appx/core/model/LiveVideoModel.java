package com.appx.core.model;

/** A live class of a course with its PDF; live is "1" while it is on air. */
public class LiveVideoModel {
    private String title;
    private String live;
    private String pdfLink;
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public boolean isLive() {
        return "1".equals(live);
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
