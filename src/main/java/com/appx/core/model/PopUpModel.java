package com.appx.core.model;

/**
 * A pop-up announcement shown at the start: like a slide, a title and an image URL; its type flag
 * names the screen a tap opens (with the item id or the URL).
 */
public class PopUpModel extends SliderModel {
    private String typeFlag;
    private String itemId;
    private String url;

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUrl() {
        return url;
    }
}
