package com.appx.core.model;

/** A previous exam paper, a PDF. */
public class ExamPaperModel {
    private String title;
    private String pdfLink;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
