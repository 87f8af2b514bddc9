package com.appx.core.model;

/**
 * A doubt asked on a course: its text (doubt; question in the user's own doubts), the audio
 * recorded with it and the video that solves it, if any.
 */
public class DoubtListDataModel {
    private String id;
    private String doubt;
    private String question;
    private String audio;
    private String videoId;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt != null ? doubt : question;
    }

    public String getAudio() {
        return audio;
    }

    public String getVideoId() {
        return videoId;
    }
}
