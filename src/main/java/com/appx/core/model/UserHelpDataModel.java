package com.appx.core.model;

/** A help request the user sent, with the answer once there is one; dateTime is UTC. */
public class UserHelpDataModel {
    private String userName;
    private String dateTime;
    private String issue;
    private String reasonSelect;
    private String response;
    private String photo;

    public String getUserName() {
        return userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIssue() {
        return issue;
    }

    public String getReasonSelect() {
        return reasonSelect;
    }

    public String getResponse() {
        return response;
    }

    public String getPhoto() {
        return photo;
    }
}
