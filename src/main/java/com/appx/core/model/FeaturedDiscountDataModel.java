package com.appx.core.model;

/** A featured discount: a coupon code and what it takes off. */
public class FeaturedDiscountDataModel {
    private String title;
    private String couponCode;

    public String getTitle() {
        return title;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
