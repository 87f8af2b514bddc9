package com.appx.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import app.clicklisteners.RequestDemoClickListener;

/**
 * A course's page in the fitness style (extra id), from the web API. Its request-demo button opens
 * the request-demo dialog (RequestDemoClickListener), which sends the user's phone number.
 */
public class FitAppSliderCourseActivity extends AppCompatActivity {
    public CourseModel selectedCourse;
    public CourseViewModel courseViewModel;
    public Context activityContext;
    public AppCompatActivity appCompatActivity;
    public Dialog requestDemoDialog;
    public EditText phoneNumberInput;
    public Button submitRequestButton;
    public Button cancelRequestButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_app_slider_course);
        activityContext = appCompatActivity = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        View requestDemo = findViewById(R.id.request_demo);
        requestDemo.setOnClickListener(new RequestDemoClickListener(this, 0));
        courseViewModel.fetchCourse(getIntent().getStringExtra("id"), course -> {
            if (course != null) {
                selectedCourse = course;
                ((TextView) findViewById(R.id.course_name)).setText(course.getCourseName());
                requestDemo.setVisibility(View.VISIBLE);
            }
        });
    }
}
