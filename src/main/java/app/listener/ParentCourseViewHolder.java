package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

/** A row of a course that holds courses; a tap opens it as a folder (MultiActionClickListener 16). */
public class ParentCourseViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public ParentCourseViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface Listener {
        void openCourseFolder(String courseId);

        /** Opens the page of the course of the id. */
        void openCourse(String courseId);
    }

    /** The course a row shows. */
    public static final class ParentCourseItem {
        public final CourseModel course;

        public ParentCourseItem(CourseModel course) {
            this.course = course;
        }
    }
}
