package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;

import app.course.ui.CourseDetailsFragment;

/** The course chosen last (CourseViewModel), to explore: its page (CourseDetailsFragment); its title is the course's name. */
public class CourseExploreActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel().getCourseName());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new CourseDetailsFragment()).commit();
        }
    }
}
