package com.appx.core.activity;

import android.os.Bundle;

import com.assam.edu.R;

import app.clicklisteners.BaseActivity;
import app.course.ui.FolderCourseFragment;

/** The folder courses on sale (FolderCourseFragment), and their payments. */
public class FolderCoursesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses);
        setTitle(R.string.folder_courses);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.folder_courses_container, new FolderCourseFragment())
                    .commit();
        }
    }
}
