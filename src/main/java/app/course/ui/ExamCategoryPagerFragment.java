/*
 * Builds its own view in code: a horizontal RecyclerView of tabs above a ViewPager. Once the view
 * exists, it fetches the categories and then all courses, the second fetch inside the first one's
 * callback. It fills examCategories before setting either adapter, because the pager counts and
 * filters its pages by that list. Each page is built on demand by filtering the full course list
 * to one category's name. The tabs turn the pager through ExamCategoryPagerHolder's reference back
 * to this fragment.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.CourseActionViewHolder;
import app.listener.DispatchRowAdapter;

/**
 * Courses by exam category: a tab per category from the web API (ExamCategoryPagerHolder) over a
 * pager with a page per category listing its courses; a tap on one opens a bought course, else
 * buys it or shows its pricing plans in the activity (ItemClickDispatcher 23).
 */
public class ExamCategoryPagerFragment extends BaseFragment {
    public ViewPager viewPager;
    /**
     * Category names in page order: page i lists the courses whose exam category equals entry i.
     */
    public final List<String> examCategories = new ArrayList<>();
    private RecyclerView tabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new RecyclerView(requireContext());
        tabs.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        viewPager = new ViewPager(requireContext());
        root.addView(tabs, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(viewPager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CourseViewModel courses = new ViewModelProvider(this).get(CourseViewModel.class);
        // Nesting the two fetches means the page adapter is built only when both the categories
        // and the courses are at hand.
        courses.fetchCourseCategories(categories -> courses.fetchCourses(null, found -> {
            // If either answer is null, or the view is gone by the time the answers arrive, the
            // tabs and pages are left without adapters.
            if (categories == null || found == null || getView() == null) {
                return;
            }
            for (CourseCategoryItem category : categories) {
                examCategories.add(category.getExamCategory());
            }
            viewPager.setAdapter(new CategoryPages(found));
            tabs.setAdapter(new ExamCategoryPagerHolder(this, categories));
        }));
    }

    /** A page per category: its courses. */
    private final class CategoryPages extends PagerAdapter {
        private final List<CourseModel> courses;

        CategoryPages(List<CourseModel> courses) {
            this.courses = courses;
        }

        @Override
        public int getCount() {
            // The count comes from examCategories, not from the courses, so a category with no
            // courses still gets a page, which is empty.
            return examCategories.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Courses match their category by exact string equality. For example, with categories
            // [SSC, Bank] and courses A(SSC), B(Bank), C(SSC), page 0 shows A and C and page 1
            // shows B. A course whose category is not in the list appears on no page.
            List<CourseModel> shown = new ArrayList<>();
            for (CourseModel course : courses) {
                if (examCategories.get(position).equals(course.getExamCategory())) {
                    shown.add(course);
                }
            }
            RecyclerView page = new RecyclerView(container.getContext());
            page.setLayoutManager(new LinearLayoutManager(container.getContext()));
            page.setAdapter(new DispatchRowAdapter<>(container.getContext(), shown, CourseModel::getCourseName, 23,
                    row -> new CourseActionViewHolder(row, (CourseActionViewHolder.Listener) requireActivity())));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
            // The page view itself serves as the page's key object, so it is the view that gets
            // removed here.
            container.removeView((View) page);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
            // Identity comparison works because instantiateItem returns the very view it added.
            return view == page;
        }
    }
}
