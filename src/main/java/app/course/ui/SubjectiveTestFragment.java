package app.course.ui;

import android.content.Intent;
import android.view.ViewTreeObserver;

import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.TestSubjectiveModel;

import api.ApiClient;

/** The subjective tests, fifteen more at each scroll to the bottom (ScrollPagingListener mode 1); a test's row opens it. */
public class SubjectiveTestFragment extends PagedListFragment {
    @Override
    protected ViewTreeObserver.OnScrollChangedListener pager() {
        return new ScrollPagingListener(this, 1);
    }

    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getSubjectiveTests(), tests -> {
            recyclerAdapter.rowClick = position -> startActivity(new Intent(context, TestSubjectiveActivity.class)
                    .putExtra("test_id", tests.get(position).getId()));
            show(tests, TestSubjectiveModel::getTitle, 15);
        });
    }
}
