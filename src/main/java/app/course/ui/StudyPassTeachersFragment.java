package app.course.ui;

import android.view.ViewTreeObserver;

import com.appx.core.model.StudyPassDataModel;

import api.ApiClient;

/** All study-pass teachers, INDEX more after a loading row at each scroll to the bottom (ScrollLoadListener mode 0). */
public class StudyPassTeachersFragment extends PagedListFragment {
    public static final int INDEX = 10;
    public boolean isLoading;

    @Override
    protected ViewTreeObserver.OnScrollChangedListener pager() {
        return new ScrollLoadListener(this, 0);
    }

    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getStudyPass(null), teachers -> show(teachers, StudyPassDataModel::getName, INDEX));
    }
}
