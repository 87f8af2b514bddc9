package com.appx.core.model;

/** A free class: its title, its PDF and whether the PDF may be saved. */
public class FreeClassModel {
    private String title;
    private String pdf_link;
    private String save_flag;

    public String getTitle() {
        return title;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getSave_flag() {
        return save_flag;
    }
}
