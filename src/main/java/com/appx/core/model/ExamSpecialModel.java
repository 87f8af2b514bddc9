package com.appx.core.model;

/** An "exam special" offer shown as a card; ExamSpecialItemBinding binds it. */
public class ExamSpecialModel {
    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
