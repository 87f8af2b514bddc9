package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** The All Courses tab: every course. */
public class AllCoursesFragment extends TabListFragment {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class)
                .fetchCourses(null, courses -> show(courses, CourseModel::getCourseName));
    }
}
