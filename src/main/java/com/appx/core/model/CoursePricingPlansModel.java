package com.appx.core.model;

/** One pricing plan (validity and price) of a course. */
public class CoursePricingPlansModel {
    private String id;
    private String name;
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
