package com.appx.core.model;

/** A section of a test; isOptional "1" lets the user leave it out. */
public class TestSectionServerModel {
    private String sectionTitle;
    private String isOptional;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getIsOptional() {
        return isOptional;
    }
}
