/*
 * Sends a click on an Exampur-style course card's button either to the adapter's share handler or
 * to its activity, depending on the kind.
 */
package app.listener;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;

/** A button of an Exampur-style course card (ExampurCourseAdapter): 0 free, 1 share (all courses); 2 demo (exam). */
public final class CourseItemClickListener implements View.OnClickListener {
    public final ExampurCourseAdapter adapter;
    public final CourseModel course;
    public final int kind;

    public CourseItemClickListener(ExampurCourseAdapter adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            // Kind 1 builds a link model from the course's id, name and thumbnail, with the type
            // "course".
            adapter.handler.shareDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "course", course.getCourseThumbnail()));
        } else {
            // Kinds 0 and 2 both show the course.
            adapter.activity.showCourse(course);
        }
    }
}
