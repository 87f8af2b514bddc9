/*
 * Stores the title, price, discount price and image of the material sold alongside a course, all
 * as plain strings.
 */
package com.appx.core.model;

/** The printed study material offered with a course. */
public class CourseStudyMaterialModel {
    private String title;
    private String price;
    /**
     * Kept beside price with no check that it is lower; parsing and comparing are left to callers.
     */
    private String discountPrice;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getImage() {
        return image;
    }
}
