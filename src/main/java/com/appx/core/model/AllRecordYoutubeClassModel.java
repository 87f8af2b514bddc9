package com.appx.core.model;

/** A recorded class of a course on YouTube. */
public class AllRecordYoutubeClassModel {
    private String title;
    private String videoId;

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}
