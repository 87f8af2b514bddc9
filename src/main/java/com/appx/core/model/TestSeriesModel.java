package com.appx.core.model;

/** A test series: its tests are grouped by subject. */
public class TestSeriesModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
