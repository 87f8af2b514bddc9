package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import adapter.RowClickAdapter;
import app.listener.CourseActionViewHolder;
import app.listener.RowAdapter;

/**
 * The All Courses tab: every course; a tap opens a bought course or buys the course. With the
 * argument HOLDER_CLICKS, the row's holder handles the tap (ArgumentClickDispatcher 16).
 */
public class AllCoursesFragment extends TabListFragment {
    public static final String HOLDER_CLICKS = "holder_clicks";

    @Override
    protected void load() {
        boolean holderClicks = getArguments() != null && getArguments().getBoolean(HOLDER_CLICKS);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourses(null, courses -> showRows(courses,
                found -> holderClicks ? new RowClickAdapter<>(requireContext(), found, CourseModel::getCourseName, 16, this::holder)
                        : new RowAdapter<>(requireContext(), found, CourseModel::getCourseName, 11, this::holder)));
    }

    private CourseActionViewHolder holder(android.view.View row) {
        return new CourseActionViewHolder(row, (CourseActionViewHolder.Listener) requireActivity());
    }
}
