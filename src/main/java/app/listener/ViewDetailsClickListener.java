package app.listener;

import android.view.View;

import com.appx.core.model.GoogleDriveCourseModel;

/** A Google Drive course card's details button (GoogleDriveCourseAdapter): the screen shows the course's details. */
public final class ViewDetailsClickListener implements View.OnClickListener {
    public final GoogleDriveCourseAdapter adapter;
    public final GoogleDriveCourseModel course;

    public ViewDetailsClickListener(GoogleDriveCourseAdapter adapter, GoogleDriveCourseModel course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.showCourseDetails(course);
    }
}
