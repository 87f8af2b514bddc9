package com.appx.core.model;

/** PDF notes of a category of the study material: their title and PDF. */
public class PDFNotesDynamicDataModel {
    private String category;
    private String title;
    private String pdfLink;
    private String saveFlag;

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
