/*
 * Holds one test series entry's id, title and logo for a course's list.
 */
package com.appx.core.model;

/** A test series of a course. */
public class CourseTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
