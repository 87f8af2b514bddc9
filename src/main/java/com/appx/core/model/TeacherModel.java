package com.appx.core.model;

/** A teacher or instructor. */
public class TeacherModel {
    private String name;

    public String getName() {
        return name;
    }
}
