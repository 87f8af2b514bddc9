package com.appx.core.model;

/** A pincode the app delivers to, and where it is. */
public class PincodeModel {
    private String district;
    private String state;

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }
}
