package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.model.CourseModel;
import com.assam.edu.R;

import app.clicklisteners.ItemClickDispatcher;
import app.clicklisteners.MultiActionClickListener;

/**
 * A row of the child-course list: the course's name, a tap on which reports the course as chosen,
 * a link that opens the course as a folder of its own child courses, and two that open its page
 * (ItemClickDispatcher 28, DispatchClickListener 3), and one that opens it as a course linked to its parent.
 */
public class ChildCourseViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public ChildCourseViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void bind(ChildCourseItem entry) {
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(entry.course.getCourseName());
        TextView folder = itemView.findViewById(android.R.id.text2);
        folder.setText(R.string.open_folder);
        folder.setOnClickListener(new MultiActionClickListener(this, entry, 17));
        itemView.findViewById(R.id.open_course).setOnClickListener(new ItemClickDispatcher(this, entry, 28));
        itemView.findViewById(R.id.view_course).setOnClickListener(new DispatchClickListener(this, entry, 3));
        itemView.findViewById(R.id.linked_course).setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), LinkedCourseActivity.class).putExtra("id", entry.course.getId())));
        itemView.setOnClickListener(view -> view.post(new DispatchRunnable(this, entry, 0)));
    }

    /** The screen that shows the child courses. */
    public interface Listener extends ParentCourseViewHolder.Listener {
        void onItemSelected(CourseModel course);
    }

    /** The course a row shows. */
    public static final class ChildCourseItem {
        public final CourseModel course;

        public ChildCourseItem(CourseModel course) {
            this.course = course;
        }
    }
}
