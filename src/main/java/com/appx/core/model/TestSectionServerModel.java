package com.appx.core.model;

/** A section of a test; isOptional "1" lets the user leave it out. A part-wise test groups its sections in parts. */
public class TestSectionServerModel {
    private String sectionTitle;
    private String isOptional;
    private String partTitle;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getIsOptional() {
        return isOptional;
    }

    public String getPartTitle() {
        return partTitle;
    }
}
