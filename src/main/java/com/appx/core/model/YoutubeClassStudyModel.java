package com.appx.core.model;

/** A subject of the free YouTube classes. */
public class YoutubeClassStudyModel {
    private String subjectid;
    private String subjectName;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
