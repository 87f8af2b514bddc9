package com.appx.core.model;

/** A counselling package: its id, title, price and the instalment that can be paid later. */
public class CounsellingDataModel {
    private String cId;
    private String cTitle;
    private String cPrice;
    private String installmentAmount;
    /** The page that books the counselling. */
    private String cLink;

    public String getCId() {
        return cId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public String getCLink() {
        return cLink;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    @Override
    public String toString() {
        return cTitle;
    }
}
