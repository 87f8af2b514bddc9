package com.appx.core.model;

/** A recorded class of a course on YouTube: its video id, the chat's state and its PDF's save flag. */
public class AllRecordYoutubeClassModel {
    private String title;
    private String file_link;
    private String chatStatus;
    private String save_flag;

    public String getTitle() {
        return title;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getSave_flag() {
        return save_flag;
    }
}
