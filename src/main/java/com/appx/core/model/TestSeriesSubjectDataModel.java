package com.appx.core.model;

/** A subject of a test series. */
public class TestSeriesSubjectDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
