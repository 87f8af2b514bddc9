package com.appx.core.model;

/** A post of the feed: its title and the page it links to. */
public class FeedDataModel {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
