package com.appx.core.model;

/** A job notification: its title and the link to it. */
public class JobNotification {
    private String title;
    private String link;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }
}
