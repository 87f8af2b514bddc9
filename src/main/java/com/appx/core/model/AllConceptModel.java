package com.appx.core.model;

/** A concept taught in a topic (of a subject) of a course. */
public class AllConceptModel {
    private String conceptid;
    private String title;
    private String subjectId;
    private String topicId;

    public String getConceptid() {
        return conceptid;
    }

    public String getTitle() {
        return title;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTopicId() {
        return topicId;
    }
}
