package com.appx.core.model;

import java.io.Serializable;

/** A member of the faculty; FacultyActivity gets it whole (extra faculty). */
public class FacultyDataModel implements Serializable {
    private String name;
    private String subject;

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}
