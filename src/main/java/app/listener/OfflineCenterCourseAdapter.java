/*
 * Lists an offline centre's courses through DispatchClickRowAdapter, passing getCourseName and the
 * number 7, and keeps the courses screen and its view model in public final fields that any code
 * holding the adapter can read.
 */
package app.listener;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.viewmodel.OfflineCenterViewModel;

import java.util.List;

/** The courses of an offline centre; a tap shows the course's page (DispatchClickListener 7). */
public class OfflineCenterCourseAdapter extends DispatchClickRowAdapter<OfflineCenterCourseModel> {
    public final OfflineCenterCoursesActivity activity;
    public final OfflineCenterViewModel presenter;

    public OfflineCenterCourseAdapter(OfflineCenterCoursesActivity activity, List<OfflineCenterCourseModel> courses,
            OfflineCenterViewModel presenter) {
        super(activity, courses, OfflineCenterCourseModel::getCourseName, 7, null);
        this.activity = activity;
        this.presenter = presenter;
    }
}
