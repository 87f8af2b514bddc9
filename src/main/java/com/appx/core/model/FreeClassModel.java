package com.appx.core.model;

/** A free class: its title, its video (a YouTube id or a Vimeo link), its PDF and whether the PDF may be saved. */
public class FreeClassModel {
    private String title;
    private String file_link;
    private String pdf_link;
    private String save_flag;

    public String getTitle() {
        return title;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getSave_flag() {
        return save_flag;
    }
}
