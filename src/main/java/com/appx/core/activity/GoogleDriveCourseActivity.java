/*
 * Fetches the whole Google Drive course list and hands it to GoogleDriveCourseAdapter together
 * with the sub-category and this activity as its listener. Through that listener the adapter
 * reaches showCourseDetails, which builds a bottom sheet in code from the course's title and
 * description. The sheet is kept in the public bottomSheetDialog field, where the close button's
 * handler can reach it.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.GoogleDriveCourseModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import api.ApiClient;
import app.callbacks.GoogleDriveCourseListener;
import app.clicklisteners.BaseActivity;
import app.listener.GoogleDriveCourseAdapter;

/** The Google Drive courses of a sub-category of exams (extra subExamCategory; none: all of them). */
public class GoogleDriveCourseActivity extends BaseActivity implements GoogleDriveCourseListener {
    public RecyclerView courseList;
    public BottomSheetDialog bottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        courseList = findViewById(R.id.course_list);
        courseList.setLayoutManager(new LinearLayoutManager(this));
        String subExamCategory = getIntent().getStringExtra("subExamCategory");
        // The request passes null rather than the sub-category; the sub-category goes only to the
        // adapter.
        ApiClient.fetch(ApiClient.getInstance().getApi().getGoogleDriveCourses(null), courses -> {
            if (courses != null) {
                // A missing extra becomes an empty string, so the adapter never receives null for
                // it.
                courseList.setAdapter(new GoogleDriveCourseAdapter(this, this, courses, subExamCategory == null ? "" : subExamCategory));
            }
        });
    }

    /** Shows the course's title and description in a sheet, closed by its button (ScreenClickDispatcher 10). */
    @Override
    public void showCourseDetails(GoogleDriveCourseModel course) {
        TextView details = new TextView(this);
        // setPadding takes pixels, so this is 32 px on each side regardless of screen density.
        details.setPadding(32, 32, 32, 32);
        details.setText(course.getTitle() + "\n\n" + course.getDescription());
        Button close = new Button(this);
        // The button gets the R.id.close id, so code that looks views up by that id finds it.
        close.setId(R.id.close);
        close.setText(R.string.close);
        close.setOnClickListener(new ScreenClickDispatcher(this, 10));
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.addView(details);
        sheet.addView(close);
        // Each call builds a new dialog and overwrites the field, so the field holds only the
        // latest sheet.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheet);
        bottomSheetDialog.show();
    }
}
