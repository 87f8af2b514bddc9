/*
 * Holds a tabbed screen's container, empty-state frame, header, TabLayout, ViewPager, title and
 * nested toolbar binding, all stored as given by the single constructor. variant is taken from the
 * caller without any check and is not read anywhere within this class.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding {

    public final int variant;
    public final LinearLayout container;
    public final FrameLayout emptyContainer;
    public final RelativeLayout headerLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView titleText;

    public final ToolbarBinding toolbar;

    public TabbedPagerBinding(LinearLayout container, FrameLayout emptyContainer, RelativeLayout headerLayout, TabLayout tabLayout, ViewPager viewPager, TextView titleText, ToolbarBinding toolbar, int variant) {
        this.variant = variant;
        this.container = container;
        this.emptyContainer = emptyContainer;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
