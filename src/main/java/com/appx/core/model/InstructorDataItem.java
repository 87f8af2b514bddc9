package com.appx.core.model;

/** An instructor found by the instructor search. */
public class InstructorDataItem {
    private String name;
    private String subject;

    @Override
    public String toString() {
        return name + " (" + subject + ")";
    }
}
