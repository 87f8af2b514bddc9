package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import app.interfaces.DynamicLinkHost;

/**
 * A row of a course one can enrol in; a tap opens it (MultiActionClickListener 18), or, on a row
 * with a host, shares it (ArgumentClickDispatcher 26).
 */
public class CourseEnrollViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;
    public final Host host;

    public CourseEnrollViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
        this.host = null;
    }

    public CourseEnrollViewHolder(View itemView, Host host) {
        super(itemView);
        this.listener = null;
        this.host = host;
    }

    /** The screen that shares the course: as a link into the app, or by its name. */
    public interface Host extends DynamicLinkHost {
        void showCourseName(String courseName);
    }

    public interface Listener {
        void onFolderClick(CourseModel folder);

        /** A course not bought ("0") was chosen (ItemClickDispatcher 29). */
        void onCourseSelected(CourseModel course);

        /** A bought course was chosen (ItemClickDispatcher 29). */
        void onPurchasedCourseSelected(CourseModel course);

        /** Enrols the user in the free course (DispatchClickListener 4). */
        void enroll(CourseModel course);
    }
}
