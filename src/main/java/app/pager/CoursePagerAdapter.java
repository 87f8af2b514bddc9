package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.assam.edu.R;

import java.util.ArrayList;

import app.course.ui.AllCoursesFragment;
import app.course.ui.ComboFragment;
import app.course.ui.DoubtsFragment;
import app.course.ui.MyCoursesFragment;
import app.course.ui.TrendingFragment;
import app.util.AppUtils;

/**
 * The pages of the course tabs, one per title in tabList. A title picks its fragment the way
 * CourseWithSliderFragment.createTabFragment does: any title that is not a named tab (All Courses,
 * an exam category) is an AllCoursesFragment with the given arguments.
 */
public class CoursePagerAdapter extends FragmentStateAdapter {
    public ArrayList<String> tabList = new ArrayList<>();
    public Bundle arguments;

    public CoursePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        String title = tabList.get(position);
        if (title.equals(AppUtils.getString(R.string.combo))) {
            return new ComboFragment();
        } else if (title.equals(AppUtils.getString(R.string.my_courses))) {
            return new MyCoursesFragment();
        } else if (title.equals(AppUtils.getString(R.string.doubts))) {
            return new DoubtsFragment();
        } else if (title.equals(AppUtils.getString(R.string.trending))) {
            return new TrendingFragment();
        }
        Fragment fragment = new AllCoursesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
