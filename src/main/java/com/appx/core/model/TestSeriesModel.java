package com.appx.core.model;

/** A test series: its tests are grouped by subject. */
public class TestSeriesModel {
    private String id;
    private String title;
    /** Its price, and the amount of one instalment; null for a free series. */
    private String price;
    private String installmentAmount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
