package com.appx.core.model;

/** The user's profile details. */
public class GeneralModel {
    private String aadharImage;
    /** 1 when the Aadhaar is verified, 0 while the check is in progress. */
    private Integer aadharStatus;

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }
}
