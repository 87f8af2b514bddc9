package com.appx.core.model;

/** The answers given so far in the eligibility calculator. */
public class EligibilityModel {
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
