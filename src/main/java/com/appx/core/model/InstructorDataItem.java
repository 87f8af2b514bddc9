package com.appx.core.model;

/** An instructor as the web API sends it. */
public class InstructorDataItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
