/*
 * Fetches the Google Drive courses for the teacherId extra and fills a vertical list with them
 * once the request answers. The adapter gets this screen as its GoogleDriveCourseListener, so a
 * course chosen there comes back to showCourseDetails.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.GoogleDriveCourseModel;
import com.assam.edu.R;

import api.ApiClient;
import app.callbacks.GoogleDriveCourseListener;
import app.clicklisteners.BaseActivity;
import app.listener.GoogleDriveCourseAdapter;

/** A teacher's page (extra teacherId): the teacher's Google Drive courses. */
public class TeacherDetailsActivity extends BaseActivity implements GoogleDriveCourseListener {
    public RecyclerView courseList;
    /**
     * Overwritten by each showCourseDetails call, so only the latest dialog is kept.
     */
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        courseList = findViewById(R.id.course_list);
        courseList.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.fetch(ApiClient.getInstance().getApi().getGoogleDriveCourses(getIntent().getStringExtra("teacherId")), courses -> {
            // A null result leaves the list without an adapter, so it shows nothing.
            if (courses != null) {
                courseList.setAdapter(new GoogleDriveCourseAdapter(this, this, courses));
            }
        });
    }

    /** Shows the course's title and description in a dialog, closed by its button (ScreenClickDispatcher 28). */
    @Override
    public void showCourseDetails(GoogleDriveCourseModel course) {
        Button close = new Button(this);
        // The button is built in code, so setId gives it the close resource id.
        close.setId(R.id.close);
        close.setText(R.string.close);
        close.setOnClickListener(new ScreenClickDispatcher(this, 28));
        dialog = new AlertDialog.Builder(this).setTitle(course.getTitle()).setMessage(course.getDescription()).setView(close).show();
    }
}
