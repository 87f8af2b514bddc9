package com.appx.core.model;

/** A record of a course: a quiz, a PDF or a test (recordType), free (isFree 1) or for buyers only. */
public class AllRecordModel {
    private String title;
    private String quizTitleId;
    private String recordType;
    private String isFree;
    private String pdfLink;
    private String saveFlag;
    /** A quiz attempt's score, such as "2/3". */
    private String score;
    private String id;
    private String audio;

    public AllRecordModel() {
    }

    /** A record of a comment: its id, text (the title) and audio. */
    public AllRecordModel(String id, String title, String audio) {
        this.id = id;
        this.title = title;
        this.audio = audio;
    }

    public String getId() {
        return id;
    }

    public String getAudio() {
        return audio;
    }

    public String getTitle() {
        return title;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getScore() {
        return score;
    }
}
