package app.listener;

import android.view.View;

import com.appx.core.model.GoogleDriveCourseModel;

/** A tap on a Google Drive course card (GoogleDriveCourseAdapter): as its course button, opens or buys the course. */
public final class CourseCardClickListener implements View.OnClickListener {
    public final GoogleDriveCourseAdapter adapter;
    public final GoogleDriveCourseModel course;

    public CourseCardClickListener(GoogleDriveCourseAdapter adapter, GoogleDriveCourseModel course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.openCourse(adapter.context, course);
    }
}
