package app.course.ui;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import com.appx.core.model.TeacherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The instructors, a page from the web API at each scroll to the bottom (ScrollPagingListener mode 0). An
 * empty or failed page ends the list: isLoading stays set. An instructor's row shows the instructor's courses.
 */
public class InstructorsFragment extends PagedListFragment {
    public boolean isLoading;
    /** The instructors shown, a row each. */
    private final List<TeacherModel> shown = new ArrayList<>();

    @Override
    protected ViewTreeObserver.OnScrollChangedListener pager() {
        return new ScrollPagingListener(this, 0);
    }

    @Override
    protected void load() {
        isLoading = true;
        shown.clear();
        recyclerAdapter.rowClick = position -> showCourses(shown.get(position).getId());
        dashboardViewModel.getInstructors(this, 0);
    }

    /** The instructor's courses in place of the list; Back returns to it. */
    private void showCourses(String instructorId) {
        Bundle arguments = new Bundle();
        arguments.putString("instructorId", instructorId);
        InstructorCoursesFragment courses = new InstructorCoursesFragment();
        courses.setArguments(arguments);
        getParentFragmentManager().beginTransaction().replace(getId(), courses).addToBackStack(null).commit();
    }

    public void showInstructors(List<TeacherModel> instructors) {
        if (instructors != null && !instructors.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (TeacherModel instructor : instructors) {
                names.add(instructor.getName());
            }
            shown.addAll(instructors);
            recyclerAdapter.appendItems(names);
            isLoading = false;
        }
    }
}
