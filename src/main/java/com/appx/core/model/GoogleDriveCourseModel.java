/*
 * Stores a purchasable Drive-based course: descriptive text, the teacher, images, paid status,
 * price and the folder link. Every value is a string returned unchanged by its getter.
 */
package com.appx.core.model;

/** A course sold as a Google Drive folder: its teacher, price, and the folder's link once bought. */
public class GoogleDriveCourseModel {
    private String id;
    private String title;
    private String description;
    private String subExamCategory;
    private String teacherName;
    private String teacherImage;
    private String thumbnail;
    private String examLogo;
    /**
     * Kept as a string, unlike the int paid flag used elsewhere; callers compare it as text.
     */
    private String isPaid;
    private String price;
    /**
     * Nothing here empties or hides this for an unbought course, so any gating on purchase happens
     * where it is read.
     */
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getLink() {
        return link;
    }
}
