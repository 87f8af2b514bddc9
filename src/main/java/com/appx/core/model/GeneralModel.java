/*
 * Holds one user's profile values as read from the web API and exposes each through a getter.
 * GeneralResponse wraps a list of these.
 */
package com.appx.core.model;

/** The user's profile details; aadharStatus is 0 while the Aadhaar card is checked, 1 once approved. */
public class GeneralModel {
    private String id;
    private String name;
    private String referralCode;
    private String phone;
    private String email;
    private String username;
    private String password;
    private String district;
    private String infoOne;
    private String infoTwo;
    private String aadharImage;
    /**
     * Boxed Integer, so it can be null as well as 0 or 1. Comparing with == on boxed values, or
     * auto-unboxing a null, gives wrong results or a NullPointerException, so check for null
     * first.
     */
    private Integer aadharStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }
}
