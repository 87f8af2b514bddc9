package fragment;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import adapter.CourseCategoryViewHolder;
import adapter.RowClickAdapter;
import app.callback.CourseCategoryListener;
import app.course.ui.TabListFragment;

/** The exam categories of the courses, from the web API; a tap shows the category's courses in its place. */
public class CourseCategoryFragment extends TabListFragment
        implements CourseCategoryListener, CourseCategoryViewHolder.CourseCategoryListener {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourseCategories(this);
    }

    @Override
    public void onCourseCategoriesLoaded(List<CourseCategoryItem> categories) {
        showRows(categories, found -> new RowClickAdapter<>(requireContext(), found, CourseCategoryItem::getExamCategory, 4,
                row -> new CourseCategoryViewHolder(row, this)));
    }
}
