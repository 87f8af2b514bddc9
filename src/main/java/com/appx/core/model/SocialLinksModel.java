package com.appx.core.model;

/** A link to the app's page or contact on a channel (SocialLinksType). */
public class SocialLinksModel {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
