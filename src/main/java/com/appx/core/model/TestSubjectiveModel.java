package com.appx.core.model;

/** A subjective (written-answer) test, or the user's result in one (with its score). */
public class TestSubjectiveModel {
    private String id;
    private String title;
    private String score;
    /** The address of the test's question paper (a PDF). */
    private String pdfUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
