/*
 * Routes a click on a course card's button to the screen behind one of two adapters, choosing by
 * kind. The adapter and course are held as Object so that one class serves both card types, and
 * the constructor used fixes which casts onClick makes.
 */
package app.listener;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.GoogleDriveCourseModel;

/**
 * A course card's button. Exampur-style card (ExampurCourseAdapter): 0 the course button (all courses);
 * 1 installment, 2 details (exam). Google Drive card: its course button opens or buys the course.
 */
public final class CourseButtonClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object course;
    public final int kind;

    public CourseButtonClickListener(ExampurCourseAdapter adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    public CourseButtonClickListener(GoogleDriveCourseAdapter adapter, GoogleDriveCourseModel course) {
        this.adapter = adapter;
        this.course = course;
        // Kind 3 marks the Google Drive pairing; onClick checks it first so that the casts below
        // run only for the Exampur one.
        this.kind = 3;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 3) {
            GoogleDriveCourseAdapter driveAdapter = (GoogleDriveCourseAdapter) this.adapter;
            // The adapter's context is passed along with the course.
            driveAdapter.listener.openCourse(driveAdapter.context, (GoogleDriveCourseModel) this.course);
            return;
        }
        ExampurCourseAdapter courseAdapter = (ExampurCourseAdapter) this.adapter;
        CourseModel courseModel = (CourseModel) this.course;
        switch (this.kind) {
            case 0:
                courseAdapter.activity.onCourseButtonClicked(courseModel);
                return;
            case 1:
                courseAdapter.activity.openInstallments(courseModel);
                return;
            // Any other kind, for example 2, shows the course.
            default:
                courseAdapter.activity.showCourse(courseModel);
        }
    }
}
