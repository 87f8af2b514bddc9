package com.appx.core.model;

import java.io.Serializable;

/** The course that a special live class belongs to (extra specialCourseModel of the live player). */
public class SpecialCourseModel implements Serializable {
    private final String courseID;

    public SpecialCourseModel(String courseID) {
        this.courseID = courseID;
    }

    public String getCourseID() {
        return courseID;
    }
}
