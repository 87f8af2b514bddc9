/*
 * Moves the course fragment's view pager to the index of the tapped tab; unselecting or
 * reselecting a tab does nothing.
 */
package app.course.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A tapped course tab turns the pager to its page. */
public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    private final CourseWithSliderFragment fragment;

    public TabSelectionHandler(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The binding field is cast to ViewPager2, so the tab order must match the pager's page order.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ViewPager2) fragment.binding.courseTabsViewPager).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
