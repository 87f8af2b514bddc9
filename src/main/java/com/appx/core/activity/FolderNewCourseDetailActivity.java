package com.appx.core.activity;

/** The page of the course whose id is the extra id (a pop-up's course): the course page. */
public class FolderNewCourseDetailActivity extends CourseActivity {
}
