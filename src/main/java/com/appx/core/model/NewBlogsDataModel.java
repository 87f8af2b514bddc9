package com.appx.core.model;

/** A blog post: its title and the page it is on. */
public class NewBlogsDataModel {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
