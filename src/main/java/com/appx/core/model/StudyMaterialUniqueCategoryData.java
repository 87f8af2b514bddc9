package com.appx.core.model;

/** One of the distinct categories of the study material. */
public class StudyMaterialUniqueCategoryData {
    private String category;

    public String getCategory() {
        return category;
    }
}
