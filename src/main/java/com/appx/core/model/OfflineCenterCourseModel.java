package com.appx.core.model;

/** A course of an offline centre: paid (isPaid 1) or free, and the book sold with it, if any. */
public class OfflineCenterCourseModel {
    private String id;
    private String courseName;
    private int isPaid;
    private String price;
    private String testSeriesId;
    private String bookId;
    private Object book;
    private String installmentAmount;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getBookId() {
        return bookId;
    }

    public Object getBook() {
        return book;
    }

    /** The amount of one instalment; blank, "-1" or "0" when there are none. */
    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
