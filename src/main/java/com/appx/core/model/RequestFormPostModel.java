package com.appx.core.model;

/** A request for study material on a topic, with the user's comment. */
public class RequestFormPostModel {
    public final String userId;
    public final String exam;
    public final String comment;
    public final String subject;
    public final String topic;
    public final String userName;

    public RequestFormPostModel(String userId, String exam, String comment, String subject, String topic, String userName) {
        this.userId = userId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userName = userName;
    }
}
