/*
 * Keeps the tab strip in step with the pager: each newly selected page position selects the tab at
 * the same index in the fragment's courseTabs, so page 2 selects the third tab.
 */
package app.course.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A swiped-to page of the course pager selects its tab. */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    private final CourseWithSliderFragment fragment;

    public PageChangeHandler(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabs = (TabLayout) fragment.binding.courseTabs;
        tabs.selectTab(tabs.getTabAt(position));
    }
}
