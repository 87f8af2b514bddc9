/*
 * Shows each course's name in an item_button row and reports a press of the row's button to the
 * ButtonListener, with that row's course. The button's listener is replaced on every bind, so a
 * recycled row always reports the course now at its position. The whole-row listener is set only
 * once, when the holder is created.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.assam.edu.R;

import java.util.List;

import app.clicklisteners.ClickDispatcher;

/** Courses, each with a buy button; a tap anywhere on the row presses the button. */
public class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ButtonViewHolder> {
    public interface ButtonListener {
        void onButtonClick(CourseModel course);
    }

    private final List<CourseModel> items;
    private final ButtonListener listener;

    public ButtonAdapter(List<CourseModel> items, ButtonListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button, parent, false));
    }

    @Override
    public void onBindViewHolder(ButtonViewHolder holder, int position) {
        CourseModel course = items.get(position);
        holder.title.setText(course.getCourseName());
        // A new lambda on each bind captures this position's course; the listener must be
        // non-null, or a press throws.
        holder.button.setOnClickListener(view -> listener.onButtonClick(course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final View button;

        ButtonViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            button = itemView.findViewById(R.id.button);
            // This is set once per holder rather than on each bind, since it needs only the holder
            // and not the course.
            itemView.setOnClickListener(new ClickDispatcher(this, 27));
        }
    }
}
