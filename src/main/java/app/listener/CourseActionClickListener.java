package app.listener;

import android.view.View;

import com.appx.core.model.CourseModel;

/** A button of an Exampur-style course card (ExampurCourseAdapter): 0 demo (all courses); 1 the course button (exam). */
public final class CourseActionClickListener implements View.OnClickListener {
    public final ExampurCourseAdapter adapter;
    public final CourseModel course;
    public final int kind;

    public CourseActionClickListener(ExampurCourseAdapter adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            adapter.activity.onCourseButtonClicked(course);
        } else {
            adapter.activity.showCourse(course);
        }
    }
}
