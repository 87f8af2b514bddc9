package fragment;

import android.preference.PreferenceManager;

import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import api.ApiClient;
import app.course.ui.TabListFragment;
import app.listener.DispatchRowAdapter;
import app.listener.InstallmentViewHolder;

/** The courses the user bought, from the web API; a tap opens a course's instalments (ClickDispatcher2 26). */
public class PurchaseFragment extends TabListFragment {
    @Override
    protected void load() {
        String userId = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(CourseViewModel.USER_ID, "");
        ApiClient.fetch(ApiClient.getInstance().getApi().getPurchasedCourses(userId), courses -> showRows(courses,
                found -> new DispatchRowAdapter<>(requireContext(), found, PurchasedCourseModel::getCourseName, 26,
                        row -> new InstallmentViewHolder(row, this))));
    }
}
