package fragment;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import adapter.RowClickAdapter;
import app.course.ui.TabListFragment;
import app.listener.InstallmentViewHolder;

/**
 * The courses the user bought, from the web API; a tap opens the course, or offers to extend its
 * validity when that can be bought (b_2 22).
 */
public class PurchaseFragment extends TabListFragment {
    public CourseViewModel courseViewModel;

    @Override
    protected void load() {
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchPurchasedCourses(courses -> showRows(courses,
                found -> new RowClickAdapter<>(requireContext(), found, PurchasedCourseModel::getCourseName, 22,
                        row -> new InstallmentViewHolder(row, this))));
    }
}
