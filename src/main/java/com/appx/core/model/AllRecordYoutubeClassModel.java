package com.appx.core.model;

/** A recorded class of a course on YouTube. */
public class AllRecordYoutubeClassModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
