package app.course.ui;

import android.view.ViewTreeObserver;

import com.appx.core.model.TeacherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The instructors, a page from the web API at each scroll to the bottom (ScrollPagingListener mode 0). An
 * empty or failed page ends the list: isLoading stays set.
 */
public class InstructorsFragment extends PagedListFragment {
    public boolean isLoading;

    @Override
    protected ViewTreeObserver.OnScrollChangedListener pager() {
        return new ScrollPagingListener(this, 0);
    }

    @Override
    protected void load() {
        isLoading = true;
        dashboardViewModel.getInstructors(this, 0);
    }

    public void showInstructors(List<TeacherModel> instructors) {
        if (instructors != null && !instructors.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (TeacherModel instructor : instructors) {
                names.add(instructor.getName());
            }
            recyclerAdapter.appendItems(names);
            isLoading = false;
        }
    }
}
