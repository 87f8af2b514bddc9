package com.appx.core.model;

/** An item offered with a course at a discount price. */
public class CourseUpSellModel {
    private String id;
    private String title;
    private String discountPrice;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}
