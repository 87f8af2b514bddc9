package app.course.ui;

import android.view.ViewTreeObserver;

import api.ApiClient;

/** The user's subjective test results, fifteen more at each scroll to the bottom (ScrollPagingListener's last mode). */
public class SubjectiveResultFragment extends PagedListFragment {
    @Override
    protected ViewTreeObserver.OnScrollChangedListener pager() {
        return new ScrollPagingListener(this, 2);
    }

    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getSubjectiveResults(userSession.getUserId()),
                results -> show(results, result -> result.getTitle() + ": " + result.getScore(), 15));
    }
}
