/*
 * Shows each course as one row of its name through RowClickAdapter, passing kind 13 and no holder
 * factory, and keeps the listener that tapped courses are handed to.
 */
package adapter;

import android.content.Context;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Courses, one row each; a tap goes to the listener (ArgumentClickDispatcher 13). */
public class CourseListAdapter extends RowClickAdapter<CourseModel> {
    public final CourseListener listener;

    public CourseListAdapter(Context context, List<CourseModel> courses, CourseListener listener) {
        super(context, courses, CourseModel::getCourseName, 13, null);
        this.listener = listener;
    }

    public interface CourseListener {
        void onCourseClicked(CourseModel course);
    }
}
