package app.listener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

/** A row of the child-course list: the course's name; a tap reports the course as chosen. */
public class ChildCourseViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public ChildCourseViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void bind(ChildCourseItem entry) {
        ((TextView) itemView).setText(entry.course.getCourseName());
        itemView.setOnClickListener(view -> view.post(new DispatchRunnable(this, entry, 0)));
    }

    /** The screen that shows the child courses. */
    public interface Listener {
        void onItemSelected(CourseModel course);

        /** Opens the page of the course of the id. */
        void openCourse(String courseId);
    }

    /** The course a row shows. */
    public static final class ChildCourseItem {
        public final CourseModel course;

        public ChildCourseItem(CourseModel course) {
            this.course = course;
        }
    }
}
