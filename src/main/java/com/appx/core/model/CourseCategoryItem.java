package com.appx.core.model;

/** An exam category that courses belong to. */
public class CourseCategoryItem {
    private String examCategory;

    public String getExamCategory() {
        return examCategory;
    }
}
