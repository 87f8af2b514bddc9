/*
 * Holds a bundle's id, title, price and its CourseModel list. Each getter returns the stored value
 * itself, so changes made through the returned list reach this object.
 */
package com.appx.core.model;

import java.util.List;

/** A combo: several courses sold together. */
public class ComboModel {
    private String id;
    private String title;
    private String price;
    private List<CourseModel> courses;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public List<CourseModel> getCourses() {
        return courses;
    }
}
