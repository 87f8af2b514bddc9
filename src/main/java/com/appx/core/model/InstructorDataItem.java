package com.appx.core.model;

/** An instructor as the web API sends it; the instructor search shows its name and subject. */
public class InstructorDataItem {
    private String id;
    private String name;
    private String subject;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + " (" + subject + ")";
    }
}
