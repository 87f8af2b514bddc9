package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One slide of the home slider: a title and an image URL, and what a tap opens: the screen of its
 * typeflag, with its item id, address or special class.
 */
public class SliderModel {
    private String title;
    private String image;
    @SerializedName("typeFlag")
    private String typeflag;
    @SerializedName("itemId")
    private String itemid;
    private String url;
    private LiveVideoModel specialClass;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }
}
