package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import app.clicklisteners.MultiActionClickListener;

/**
 * A course row that acts on a tap (MultiActionClickListener 11, or ArgumentClickDispatcher 16 through handleClick): a
 * bought course opens, an unbought one is bought at its only price or its pricing plans show.
 */
public class CourseActionViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public CourseActionViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    /** The tap on the row of the course. */
    public void handleClick(CourseModel course) {
        new MultiActionClickListener(this, course, 11).onClick(itemView);
    }

    public interface Listener {
        void openPaidCourse(String courseId, String testSeriesId, String isPaid);

        /** Buys the course on the pricing plan, "-1" for its only price. */
        void purchaseCourse(CourseModel course, String planId);

        void showPricingPlans(CourseModel course);
    }
}
