/*
 * Holds a course row's view together with the listener that is told which course was chosen.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

/** A course's row; a tap chooses the course (ItemClickDispatcher 25, ArgumentClickDispatcher 21). */
public class CourseDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is fixed at construction, so recycling the holder keeps the same listener.
     */
    public final Listener listener;

    public CourseDetailViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface Listener {
        void onCourseSelected(CourseModel course);
    }
}
