package com.appx.core.model;

/** A live class of a course; live is "1" while it is on air. */
public class LiveVideoModel {
    private String title;
    private String live;

    public String getTitle() {
        return title;
    }

    public boolean isLive() {
        return "1".equals(live);
    }
}
