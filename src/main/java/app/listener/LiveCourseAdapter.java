/*
 * Shows courses with live classes in item_live_course rows. Each holder looks up two cards, an
 * image, a caption and an action button once and keeps them in a CardPairBinding. onBindViewHolder
 * fills the caption with the course name and loads the thumbnail through AppUtils.loadImage. It
 * then attaches both click listeners on every bind, because the action button's lambda captures
 * the bound course. Opening a course goes through CourseActivity.open with the course id, using
 * the context passed to the constructor rather than the row's.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.model.CourseModel;
import com.assam.edu.R;

import java.util.List;

import app.binding.CardPairBinding;
import app.clicklisteners.SwitchClickListener;
import app.util.AppUtils;

/** Courses with live classes: a card each, whose open button opens the course; a tap on the card is a tap on it (SwitchClickListener 11). */
public class LiveCourseAdapter extends RecyclerView.Adapter<LiveCourseAdapter.LiveCourseViewHolder> {
    private final Context context;
    private final List<CourseModel> items;

    public LiveCourseAdapter(Context context, List<CourseModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public LiveCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_course, parent, false));
    }

    @Override
    public void onBindViewHolder(LiveCourseViewHolder holder, int position) {
        CourseModel course = items.get(position);
        holder.binding.caption.setText(course.getCourseName());
        // The image is loaded with the adapter's context, not the row's.
        AppUtils.loadImage(context, holder.binding.image, course.getCourseThumbnail());
        // The lambda is created at bind, so a recycled holder opens the course it now shows, not
        // the one it showed before.
        holder.binding.actionButton.setOnClickListener(view -> CourseActivity.open(context, course.getId()));
        // A new listener replaces the old one on each bind, and it is given the holder.
        holder.binding.firstCard.setOnClickListener(new SwitchClickListener(holder, 11));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LiveCourseViewHolder extends RecyclerView.ViewHolder {
        public final CardPairBinding binding;

        LiveCourseViewHolder(View row) {
            super(row);
            // first_card and second_card must be CardViews in the layout; otherwise these casts
            // throw when the holder is created.
            binding = new CardPairBinding((CardView) row.findViewById(R.id.first_card), (CardView) row.findViewById(R.id.second_card),
                    row.findViewById(R.id.image), row.findViewById(R.id.caption), row.findViewById(R.id.action_button));
        }
    }
}
