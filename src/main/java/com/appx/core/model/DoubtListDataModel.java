package com.appx.core.model;

/**
 * A doubt asked on a course: its text (doubt; question in the user's own doubts) and the audio
 * recorded with it.
 */
public class DoubtListDataModel {
    private String id;
    private String doubt;
    private String question;
    private String audio;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt != null ? doubt : question;
    }

    public String getAudio() {
        return audio;
    }
}
