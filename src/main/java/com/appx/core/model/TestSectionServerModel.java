package com.appx.core.model;

/** A section of a test, as the web API sends it. */
public class TestSectionServerModel {
    private String sectionTitle;

    public String getSectionTitle() {
        return sectionTitle;
    }
}
