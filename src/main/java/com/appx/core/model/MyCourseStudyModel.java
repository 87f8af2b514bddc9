package com.appx.core.model;

/** A subject of the user's course. */
public class MyCourseStudyModel {
    private String subjectid;
    private String subjectName;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
