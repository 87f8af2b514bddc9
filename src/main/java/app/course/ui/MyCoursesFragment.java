/*
 * Fetches the user's courses through a fragment-scoped CourseViewModel and wraps each course in a
 * ParentCourseItem. It hands the items to showRows with a RowAdapter that titles each row by
 * course name and builds ParentCourseViewHolder rows, whose listener is the activity.
 */
package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.ParentCourseViewHolder;
import app.listener.RowAdapter;

/** My Courses: the courses the user owns; a tap opens a course as a folder of its courses. */
public class MyCoursesFragment extends TabListFragment {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class).fetchMyCourses(courses -> {
            List<ParentCourseViewHolder.ParentCourseItem> items = new ArrayList<>();
            // A null reply counts as no courses, so showRows still gets an empty list.
            for (CourseModel course : courses != null ? courses : new ArrayList<CourseModel>()) {
                items.add(new ParentCourseViewHolder.ParentCourseItem(course));
            }
            // The cast needs the hosting activity to implement ParentCourseViewHolder.Listener;
            // otherwise building a row throws ClassCastException.
            showRows(items, found -> new RowAdapter<>(requireContext(), found, item -> item.course.getCourseName(), 16,
                    row -> new ParentCourseViewHolder(row, (ParentCourseViewHolder.Listener) requireActivity())));
        });
    }
}
