package app.course.ui;

import android.content.Intent;
import android.view.ViewTreeObserver;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.TeacherModel;

import api.ApiClient;

/** The teachers, fifteen more at each scroll to the bottom (ScrollLoadListener mode 1); a teacher's row opens the teacher's page. */
public class TeacherListFragment extends PagedListFragment {
    @Override
    protected ViewTreeObserver.OnScrollChangedListener pager() {
        return new ScrollLoadListener(this, 1);
    }

    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTeachers(), teachers -> {
            recyclerAdapter.rowClick = position -> startActivity(new Intent(context, TeacherDetailsActivity.class)
                    .putExtra("teacherId", teachers.get(position).getId()));
            show(teachers, TeacherModel::getName, 15);
        });
    }
}
