package com.appx.core.model;

/** One slide of the home slider: a title and an image URL. */
public class SliderModel {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
