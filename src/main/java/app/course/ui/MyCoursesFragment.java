package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** The My Courses tab: the courses the user owns. */
public class MyCoursesFragment extends TabListFragment {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class)
                .fetchMyCourses(courses -> show(courses, CourseModel::getCourseName));
    }
}
