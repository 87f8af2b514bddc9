package com.appx.core.model;

/** A teacher of the study pass: name, picture and the web API the teacher's content comes from. */
public class StudyPassDataModel {
    private String name;
    private String picture;
    private String apiUrl;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getApiUrl() {
        return apiUrl;
    }
}
