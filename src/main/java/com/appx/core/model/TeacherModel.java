/*
 * Holds a teacher's id and name, readable only; nothing here sets them.
 */
package com.appx.core.model;

/** A teacher or instructor. */
public class TeacherModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
