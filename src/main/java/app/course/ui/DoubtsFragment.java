package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DoubtModel;
import com.appx.core.viewmodel.CourseViewModel;

/** The Doubts tab: the doubts the user posted. */
public class DoubtsFragment extends TabListFragment {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class)
                .fetchDoubts(doubts -> show(doubts, DoubtModel::getQuestion));
    }
}
