package com.appx.core.model;

/** A topic of a paid course. */
public class AllTopicModel {
    private String topicid;
    private String title;

    public String getTopicid() {
        return topicid;
    }

    public String getTitle() {
        return title;
    }
}
