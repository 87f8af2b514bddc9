package app.listener;

import android.view.View;

import com.appx.core.model.CourseModel;
import intrinsics.KotlinChecks;

public final class CourseClickListener implements View.OnClickListener {
    public final NewCourseAdapter owner;
    public final CourseModel course;

    public CourseClickListener(NewCourseAdapter newCourseAdapter, CourseModel courseModel) {
        this.owner = newCourseAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        NewCourseAdapter newCourseAdapter = this.owner;
        CourseModel courseModel = this.course;
        KotlinChecks.checkParameter(newCourseAdapter, "this$0");
        KotlinChecks.checkParameter(courseModel, "$course");
        // Forwards only the course captured at construction. The adapter's listener must be set
        // before any click.
        newCourseAdapter.listener.onCourseSelected(courseModel);
    }
}
