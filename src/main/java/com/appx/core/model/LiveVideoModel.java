package com.appx.core.model;

import java.io.Serializable;

/**
 * A recorded, live or special class with its PDFs: its video, whether it is on air (live "1") and
 * whether it is free ("1") to those who have not bought the course; its video (fileLink, a YouTube
 * video when ytFlag is 1), premiere, chat, rewind and quiz settings, and the course it belongs to.
 */
public class LiveVideoModel implements Serializable {
    private String title;
    private String url;
    private String isFree;
    private String live;
    private String pdfLink;
    private String pdfLink2;
    private String saveFlag;
    private String fileLink;
    private String isPremiere;
    private String recordingSchedule;
    private String thumbnail;
    private String courseId;
    private String videoId;
    private String liveRewindEnable;
    private String ytFlag;
    private String liveQuizId;
    /** The special course the class belongs to. */
    private SpecialCourseModel specialCourse;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIsFree() {
        return isFree;
    }

    public boolean isLive() {
        return "1".equals(live);
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public SpecialCourseModel getSpecialCourse() {
        return specialCourse;
    }
}
