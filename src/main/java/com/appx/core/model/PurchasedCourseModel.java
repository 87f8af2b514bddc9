package com.appx.core.model;

/**
 * A course the user bought; PurchasedCourseItemBinding binds it. Its validity can be extended for
 * extendedValidity days at extendedValidityPrice ("-1": it cannot).
 */
public class PurchasedCourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String testid;
    private String extendedValidity;
    private String extendedValidityPrice;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getTestid() {
        return testid;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }
}
