/*
 * Lists courses through RowAdapter and keeps the caller's listener public, so code outside this
 * class can report a tapped course through onCourseClick.
 */
package listener;

import android.content.Context;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.listener.RowAdapter;

/** Courses in a grid; a tap tells the listener (MultiActionClickListener 8). */
public class CourseGridAdapter extends RowAdapter<CourseModel> {
    public final Listener listener;

    public CourseGridAdapter(Context context, List<CourseModel> courses, Listener listener) {
        super(context, courses, CourseModel::getCourseName, 8, null);
        this.listener = listener;
    }

    public interface Listener {
        void onCourseClick(CourseModel course);
    }
}
