/*
 * Holds a course the user set out to buy, fixed at construction. Every field is final and has only
 * a getter, so any change means building a new instance.
 */
package com.appx.core.model;

/** A course the user set out to buy, as reported to the web API. */
public class PurchaseNotificationModel {
    private final String courseName;
    private final String id;
    private final String thumbnail;
    private final String testSeriesId;
    /**
     * The kind of item bought; its PurchaseType key is the number that names it to the web API.
     */
    private final PurchaseType type;

    public PurchaseNotificationModel(String courseName, String id, String thumbnail, String testSeriesId, PurchaseType type) {
        this.courseName = courseName;
        this.id = id;
        this.thumbnail = thumbnail;
        this.testSeriesId = testSeriesId;
        this.type = type;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public PurchaseType getType() {
        return type;
    }
}
