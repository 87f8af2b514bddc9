/*
 * Hosts exactly one fragment in folder_courses_container: the paid folder-course list by default,
 * or the free list with its title taken from the FREE_COURSES_TITLE extra when that extra is
 * present.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.assam.edu.R;

import app.clicklisteners.BaseActivity;
import app.course.ui.FolderCourseFragment;
import app.course.ui.FolderFreeCourseFragment;

/**
 * The folder courses on sale (FolderCourseFragment), and their payments; started with FREE_COURSES_TITLE,
 * the free folder courses under that title (FolderFreeCourseFragment).
 */
public class FolderCoursesActivity extends BaseActivity {
    /**
     * Only the presence of this key picks the free list; its value becomes that list's title.
     */
    public static final String FREE_COURSES_TITLE = "free_courses_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses);
        setTitle(R.string.folder_courses);
        // After recreation the fragment manager restores the earlier fragment, so a fresh one is
        // added only on first creation.
        if (savedInstanceState == null) {
            Fragment courses = new FolderCourseFragment();
            if (getIntent().hasExtra(FREE_COURSES_TITLE)) {
                FolderFreeCourseFragment freeCourses = new FolderFreeCourseFragment();
                freeCourses.setTitle(getIntent().getStringExtra(FREE_COURSES_TITLE));
                courses = freeCourses;
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.folder_courses_container, courses)
                    .commit();
        }
    }
}
