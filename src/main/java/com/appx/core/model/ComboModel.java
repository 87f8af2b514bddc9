package com.appx.core.model;

/** A combo: several courses sold together. */
public class ComboModel {
    private String id;
    private String title;
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
