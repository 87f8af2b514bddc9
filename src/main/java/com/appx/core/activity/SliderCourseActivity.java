package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import app.clicklisteners.BaseActivity;

/** A course's page opened from the home slider (extra id); its title is the course's name. */
public class SliderCourseActivity extends BaseActivity {
    public CourseModel courseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourse(getIntent().getStringExtra("id"), course -> {
            if (course != null) {
                courseModel = course;
                setTitle(course.getCourseName());
            }
        });
    }
}
