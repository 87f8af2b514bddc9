package com.appx.core.model;

/** A doubt asked on a course: its text and the audio recorded with it. */
public class DoubtListDataModel {
    private String id;
    private String doubt;
    private String audio;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getAudio() {
        return audio;
    }
}
