package com.appx.core.model;

/** A set of PDF notes on sale: its price, and the instalment when it can be paid in parts; freeStatus 1 means free. */
public class PDFNotesDynamicListDataModel {
    private String id;
    private String title;
    private String price;
    private String installmentAmount;
    private String freeStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getFreeStatus() {
        return freeStatus;
    }
}
