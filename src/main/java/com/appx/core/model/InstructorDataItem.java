package com.appx.core.model;

/** An instructor of the courses. */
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
