package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import app.listener.CourseActionViewHolder;
import app.listener.RowAdapter;

/** The All Courses tab: every course; a tap opens a bought course or buys the course. */
public class AllCoursesFragment extends TabListFragment {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourses(null, courses -> showRows(courses,
                found -> new RowAdapter<>(requireContext(), found, CourseModel::getCourseName, 11,
                        row -> new CourseActionViewHolder(row, (CourseActionViewHolder.Listener) requireActivity()))));
    }
}
