package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

/** A row of a course one can enrol in; a tap opens it (MultiActionClickListener 18). */
public class CourseEnrollViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public CourseEnrollViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface Listener {
        void onFolderClick(CourseModel folder);

        /** A course not bought ("0") was chosen (ClickDispatcher2 29). */
        void onCourseSelected(CourseModel course);

        /** A bought course was chosen (ClickDispatcher2 29). */
        void onPurchasedCourseSelected(CourseModel course);

        /** Enrols the user in the free course (DispatchClickListener 4). */
        void enroll(CourseModel course);
    }
}
