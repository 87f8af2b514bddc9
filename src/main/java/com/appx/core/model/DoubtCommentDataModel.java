package com.appx.core.model;

/** A comment on a doubt. */
public class DoubtCommentDataModel {
    private String id;
    private String comment;

    public String getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }
}
