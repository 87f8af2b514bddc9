package fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;

import adapter.CourseListAdapter;
import app.course.ui.TabListFragment;

/** The courses of an exam category, from the web API; a tap goes to the activity (a CourseListener). */
public class CourseCategoryListFragment extends TabListFragment {
    public CourseCategoryListFragment() {
    }

    public CourseCategoryListFragment(String examCategory) {
        Bundle arguments = new Bundle();
        arguments.putString("examCategory", examCategory);
        setArguments(arguments);
    }

    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCategoryCourses(requireArguments().getString("examCategory"),
                courses -> showRows(courses, found -> new CourseListAdapter(requireContext(), found,
                        (CourseListAdapter.CourseListener) requireActivity())));
    }
}
