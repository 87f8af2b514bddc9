package com.appx.core.model;

/** A comment on a course or on one of its doubts (doubtId), with the audio recorded with it. */
public class DoubtCommentDataModel {
    private String id;
    private String doubtId;
    private String comment;
    private String audio;

    public String getId() {
        return id;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public String getComment() {
        return comment;
    }

    public String getAudio() {
        return audio;
    }
}
