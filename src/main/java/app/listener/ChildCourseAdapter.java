/*
 * Binds each course of a list to a ChildCourseViewHolder, which sets the row's text and links.
 * Every holder gets the same listener when it is created.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.assam.edu.R;

import java.util.List;

/** The child courses of a course, one row each. */
public class ChildCourseAdapter extends RecyclerView.Adapter<ChildCourseViewHolder> {
    private final List<CourseModel> courses;
    private final ChildCourseViewHolder.Listener listener;

    public ChildCourseAdapter(List<CourseModel> courses, ChildCourseViewHolder.Listener listener) {
        this.courses = courses;
        this.listener = listener;
    }

    @Override
    public ChildCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildCourseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_child_course, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(ChildCourseViewHolder holder, int position) {
        // Each bind wraps the course at this position in a new ChildCourseItem. The list is read
        // by reference, so changes to it need a notify call.
        holder.bind(new ChildCourseViewHolder.ChildCourseItem(courses.get(position)));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
