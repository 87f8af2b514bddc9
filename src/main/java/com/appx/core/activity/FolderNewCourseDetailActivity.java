package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;

/** The page of the course whose id is the extra id, from the web API; its title is the course's name. */
public class FolderNewCourseDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourse(getIntent().getStringExtra("id"), course -> {
            if (course != null) {
                setTitle(course.getCourseName());
            }
        });
    }
}
