package com.appx.core.model;

/** A test of a test series' subject, by the id of the test. */
public class TestTitleModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
