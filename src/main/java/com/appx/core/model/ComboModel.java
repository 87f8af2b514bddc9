package com.appx.core.model;

/** A combo: several courses sold together. */
public class ComboModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
