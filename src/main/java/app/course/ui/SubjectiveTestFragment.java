package app.course.ui;

import android.view.ViewTreeObserver;

import com.appx.core.model.TestSubjectiveModel;

import api.ApiClient;

/** The subjective tests, fifteen more at each scroll to the bottom (ScrollPagingListener mode 1). */
public class SubjectiveTestFragment extends PagedListFragment {
    @Override
    protected ViewTreeObserver.OnScrollChangedListener pager() {
        return new ScrollPagingListener(this, 1);
    }

    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getSubjectiveTests(), tests -> show(tests, TestSubjectiveModel::getTitle, 15));
    }
}
