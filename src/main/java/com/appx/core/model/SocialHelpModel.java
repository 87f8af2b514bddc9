package com.appx.core.model;

/** A channel through which the user can reach help (WhatsApp, email, a call): its icon and link. */
public class SocialHelpModel {
    private String type;
    private String icon;
    private String link;

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
