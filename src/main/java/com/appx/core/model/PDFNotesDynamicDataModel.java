package com.appx.core.model;

/** A category of PDF notes in the study material. */
public class PDFNotesDynamicDataModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
