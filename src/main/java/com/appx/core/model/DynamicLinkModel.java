package com.appx.core.model;

/** What a shared link points at: an item of a type ("course", "test-series", ...) with its title and image. */
public class DynamicLinkModel {
    private final String id;
    private final String title;
    private final String type;
    private final String image;

    public DynamicLinkModel(String id, String title, String type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
