/*
 * Handles taps on course cards in one of two modes, set by which constructor built it. With a
 * NewCourseAdapter it reports the course to that adapter's listener. With an ExampurCourseAdapter
 * it uses kind to open installments, share a course link or show the course.
 */
package app.listener;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import intrinsics.KotlinChecks;

public final class CourseClickListener implements View.OnClickListener {
    public final NewCourseAdapter owner;
    public final CourseModel course;
    /** Set for a button of an Exampur-style course card, whose kind is 0 to 3; see onClick. */
    public ExampurCourseAdapter adapter;
    /**
     * Read only when adapter is set. 0 opens installments, 3 shares a link, and every other value
     * shows the course.
     */
    public int kind;

    public CourseClickListener(NewCourseAdapter newCourseAdapter, CourseModel courseModel) {
        this.owner = newCourseAdapter;
        this.course = courseModel;
    }

    public CourseClickListener(ExampurCourseAdapter adapter, CourseModel courseModel, int kind) {
        this.owner = null;
        this.course = courseModel;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A non-null adapter selects the Exampur path. The owner path below runs only for the
        // first constructor, where adapter stays null.
        if (this.adapter != null) {
            switch (this.kind) {
                case 0: // all courses: installment
                    adapter.activity.openInstallments(course);
                    return;
                case 3: // exam: share
                    adapter.handler.shareDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "course", course.getCourseThumbnail()));
                    return;
                default: // 1, all courses: details; 2, exam: free
                    adapter.activity.showCourse(course);
                    return;
            }
        }
        NewCourseAdapter newCourseAdapter = this.owner;
        CourseModel courseModel = this.course;
        KotlinChecks.checkParameterNotNull(newCourseAdapter, "this$0");
        KotlinChecks.checkParameterNotNull(courseModel, "$course");
        newCourseAdapter.listener.onCourseSelected(courseModel);
    }
}
