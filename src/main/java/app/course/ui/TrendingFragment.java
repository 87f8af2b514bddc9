package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** The Trending tab: the trending courses. */
public class TrendingFragment extends TabListFragment {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class)
                .fetchCourses("1", courses -> show(courses, CourseModel::getCourseName));
    }
}
