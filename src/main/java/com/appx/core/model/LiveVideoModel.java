package com.appx.core.model;

/**
 * A live class of a course: its video, its PDF, whether it is on air (live "1") and whether it is free
 * ("1") to those who have not bought the course.
 */
public class LiveVideoModel {
    private String title;
    private String url;
    private String isFree;
    private String live;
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
