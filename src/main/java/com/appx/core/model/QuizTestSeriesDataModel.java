/*
 * Holds a quiz test series' id and title, readable only, with no setters.
 */
package com.appx.core.model;

/** A quiz test series. */
public class QuizTestSeriesDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
