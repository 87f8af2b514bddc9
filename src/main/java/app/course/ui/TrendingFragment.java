package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;

import listener.CourseGridAdapter;

/** The Trending tab: the trending courses; a tap opens the course. */
public class TrendingFragment extends TabListFragment {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourses("1", courses -> showRows(courses,
                found -> new CourseGridAdapter(requireContext(), found, (CourseGridAdapter.Listener) requireActivity())));
    }
}
