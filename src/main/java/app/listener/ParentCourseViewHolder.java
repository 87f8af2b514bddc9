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

        /** Opens the course's page (ItemClickDispatcher 27, 28; DispatchClickListener 2, 3). */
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
