package com.appx.core.model;

/** A course the user bought; PurchasedCourseItemBinding binds it. */
public class PurchasedCourseModel {
    private String id;
    private String courseName;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }
}
