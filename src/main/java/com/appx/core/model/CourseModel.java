package com.appx.core.model;

/** A course on sale. */
public class CourseModel {
    private String id;
    private String courseName;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }
}
