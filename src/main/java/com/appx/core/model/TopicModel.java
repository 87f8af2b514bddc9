package com.appx.core.model;

/** A topic of a subject. */
public class TopicModel {
    private String topicName;

    public String getTopicName() {
        return topicName;
    }
}
