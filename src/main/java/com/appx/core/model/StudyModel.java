package com.appx.core.model;

/** A study material item: free (freeStatus 1) with its PDF, or sold at its price. */
public class StudyModel {
    private String id;
    private String title;
    private String freeStatus;
    private String price;
    private String image;
    private String pdfLink;
    private String saveFlag;
    /** The PDF anyone may read before buying, or null. */
    private String demoPdf;
    private String installmentAmount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    /** The amount of one instalment; blank, "-1" or "0" when there are none. */
    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
