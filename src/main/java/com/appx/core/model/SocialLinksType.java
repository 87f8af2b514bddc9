package com.appx.core.model;

/** The channels a social link can be on, by the type the web API names them with. */
public enum SocialLinksType {
    EMAIL("email"), PHONE("phone"), WHATSAPP("whatsapp"), TELEGRAM("telegram");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
