package com.appx.core.model;

/** The user's profile details. */
public class GeneralModel {
    private String id;
    private String name;
    private String referralCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReferralCode() {
        return referralCode;
    }
}
