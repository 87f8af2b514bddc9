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

    public void bind(Entry entry) {
        ((TextView) itemView).setText(entry.data.getCourseName());
        itemView.setOnClickListener(view -> view.post(new DispatchRunnable(this, entry, 0)));
    }

    /** The screen that shows the child courses. */
    public interface Listener {
        void onItemSelected(CourseModel course);
    }

    /** The course a row shows. */
    public static final class Entry {
        public final CourseModel data;

        public Entry(CourseModel data) {
            this.data = data;
        }
    }
}
