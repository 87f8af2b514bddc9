package com.appx.core.model;

/** The answer to a coupon: the price the order costs with it. */
public class DiscountModel {
    private String price;

    public String getPrice() {
        return price;
    }
}
