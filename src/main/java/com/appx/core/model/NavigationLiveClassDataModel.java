package com.appx.core.model;

/** A live class: its title and the video it streams. */
public class NavigationLiveClassDataModel {
    private String title;
    private String videoId;

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}
