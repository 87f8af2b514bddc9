package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;

/**
 * A course's row in the courses by exam; a tap opens a bought course, else buys it at its price or
 * shows its pricing plans (ItemClickDispatcher 9).
 */
public class CategorizedCourseViewHolder extends RecyclerView.ViewHolder {
    public final CategorizedCourseActivity activity;

    public CategorizedCourseViewHolder(View itemView, CategorizedCourseActivity activity) {
        super(itemView);
        this.activity = activity;
    }
}
