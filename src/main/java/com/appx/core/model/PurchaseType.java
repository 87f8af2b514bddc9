package com.appx.core.model;

/** What is bought; the key names it to the web API. */
public enum PurchaseType {
    Course(1), TestSeries(3), Product(5), FolderCourse(10), GoogleDriveCourse(11), Counselling(12), DynamicNotes(13);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
