package app.course.ui;

import android.view.ViewTreeObserver;

import com.appx.core.model.TeacherModel;

import api.ApiClient;

/** The teachers, fifteen more at each scroll to the bottom (ScrollLoadListener mode 1). */
public class TeacherListFragment extends PagedListFragment {
    @Override
    protected ViewTreeObserver.OnScrollChangedListener pager() {
        return new ScrollLoadListener(this, 1);
    }

    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTeachers(), teachers -> show(teachers, TeacherModel::getName, 15));
    }
}
