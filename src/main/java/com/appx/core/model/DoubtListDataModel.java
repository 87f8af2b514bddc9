package com.appx.core.model;

/** A doubt the user posted on one of their courses: its text and the audio recorded with it. */
public class DoubtListDataModel {
    private String id;
    private String question;
    private String audio;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return question;
    }

    public String getAudio() {
        return audio;
    }
}
