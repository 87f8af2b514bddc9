package com.appx.core.model;

/** A subjective (written-answer) test, or the user's result in one (with its score). */
public class TestSubjectiveModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }
    private String score;

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }
}
