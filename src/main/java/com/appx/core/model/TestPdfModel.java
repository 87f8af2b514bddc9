/*
 * Holds a test PDF's title, address and save flag, each a string with only a getter.
 */
package com.appx.core.model;

/** A PDF of a test. */
public class TestPdfModel {
    private String title;
    private String pdfUrl;
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
