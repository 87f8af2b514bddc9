package com.appx.core.model;

/** A concept taught in a topic of a course. */
public class AllConceptModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
