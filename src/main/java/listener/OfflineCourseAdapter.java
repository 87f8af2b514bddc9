package listener;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.viewmodel.OfflineCenterViewModel;

import java.util.List;
import java.util.Set;

import app.listener.RowAdapter;

/**
 * An offline centre's courses; a tap opens a free or bought course and buys any other, with its
 * book when it has one (MultiActionClickListener 19).
 */
public class OfflineCourseAdapter extends RowAdapter<OfflineCenterCourseModel> {
    public final OfflineCenterCoursesActivity activity;
    public final OfflineCenterViewModel viewModel;
    public final Set<String> purchasedCourseIds;

    public OfflineCourseAdapter(OfflineCenterCoursesActivity activity, List<OfflineCenterCourseModel> courses,
            OfflineCenterViewModel viewModel, Set<String> purchasedCourseIds) {
        super(activity, courses, OfflineCenterCourseModel::getCourseName, 19, null);
        this.activity = activity;
        this.viewModel = viewModel;
        this.purchasedCourseIds = purchasedCourseIds;
    }
}
