package com.appx.core.model;

/**
 * A pop-up announcement shown at the start: like a slide, a title and an image URL; its type flag
 * names the screen a tap opens (with the item id or the URL).
 */
public class PopUpModel extends SliderModel {
    public String getTypeFlag() {
        return getTypeflag();
    }

    public String getItemId() {
        return getItemid();
    }
}
