package com.appx.core.model;

/** A coupon to apply to an item (its type and id) before paying for it. */
public class DiscountRequestModel {
    private final String couponCode;
    private final String itemType;
    private final String itemId;

    /** The second argument is not read by the app (the callers pass ""). */
    public DiscountRequestModel(String couponCode, String unused, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
