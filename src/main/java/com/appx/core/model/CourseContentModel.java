/*
 * Gathers every list a course page may show into one response object: live classes, videos,
 * records, instructors, feed, comments, Zoom classes, questions, concepts, test series and doubts.
 * Each getter returns its stored list as is.
 */
package com.appx.core.model;

import java.util.List;

/**
 * What a course's page lists: its live classes and their recordings, records, instructors, feed,
 * comments, questions, concepts and Zoom classes.
 */
public class CourseContentModel {
    /**
     * Nothing here initialises the lists. Any section missing from the data stays null rather than
     * empty, so callers must check before iterating.
     */
    private List<NavigationLiveClassDataModel> liveClasses;
    private List<LiveVideoModel> liveVideos;
    private List<AllRecordModel> records;
    private List<InstructorDataItem> instructors;
    private List<FeedDataModel> feed;
    /**
     * Comments and doubts arrive as separate lists, and nothing in this class links a comment to
     * its doubt.
     */
    private List<DoubtCommentDataModel> comments;
    private List<ZoomRecordModel> zoomClasses;
    private List<MatchedQuestion> questions;
    private List<AllConceptModel> concepts;
    private List<CourseTestSeriesDataModel> courseTestSeries;
    private List<DoubtListDataModel> courseDoubts;

    public List<NavigationLiveClassDataModel> getLiveClasses() {
        return liveClasses;
    }

    public List<LiveVideoModel> getLiveVideos() {
        return liveVideos;
    }

    public List<AllRecordModel> getRecords() {
        return records;
    }

    public List<InstructorDataItem> getInstructors() {
        return instructors;
    }

    public List<FeedDataModel> getFeed() {
        return feed;
    }

    public List<DoubtCommentDataModel> getComments() {
        return comments;
    }

    public List<ZoomRecordModel> getZoomClasses() {
        return zoomClasses;
    }

    public List<MatchedQuestion> getQuestions() {
        return questions;
    }

    public List<AllConceptModel> getConcepts() {
        return concepts;
    }

    public List<CourseTestSeriesDataModel> getCourseTestSeries() {
        return courseTestSeries;
    }

    public List<DoubtListDataModel> getCourseDoubts() {
        return courseDoubts;
    }
}
