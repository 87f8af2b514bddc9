/*
 * Wraps the views of several different layouts in one class with six loosely typed slots and an
 * int variant that records which constructor filled them. The specific constructors fix variant to
 * 0, 1, 3, 4 or 5, and the general constructor takes it as an argument. getLayoutRoot reads
 * variant to cast root back to its layout type. The static bind resolves five child ids under a
 * LinearLayout root and builds variant 3, or throws NullPointerException naming the first id that
 * returned null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

import common.EmptyStateBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNotificationBinding {

    /**
     * Object because variant 1 stores a ToolbarBinding here; other variants store a ViewPager, a
     * TextView or a Button.
     */
    public final Object viewText;
    public final View mainLayout;
    public final View icon;
    public final TextView titleText;
    public final ViewGroup root;
    /**
     * Object because variant 1 stores an EmptyStateBinding here; others store a TabLayout, a
     * TextView, a SwipeRefreshLayout or a FrameLayout.
     */
    public final Object timeText;
    /**
     * The fixed constructors never use 2; any other value can only come through the general
     * constructor.
     */
    public final int variant;

    /**
     * Stores variant as given, so getLayoutRoot casts root to LinearLayout for any value other
     * than 4 and 5, and a root of another type then raises ClassCastException.
     */
    public ItemNotificationBinding(ViewGroup root, View icon, View mainLayout, View timeText,
                                   TextView titleText, Object viewText, int variant) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.mainLayout = mainLayout;
        this.timeText = timeText;
        this.titleText = titleText;
        this.viewText = viewText;
    }

    public ItemNotificationBinding(LinearLayout root,
                                   RecyclerView mainLayout, LinearLayout icon, TabLayout tabLayout, TextView titleText, ViewPager viewPager) {
        this.variant = 0;
        this.root = root;
        this.mainLayout = mainLayout;
        this.icon = icon;
        this.timeText = tabLayout;
        this.titleText = titleText;
        this.viewText = viewPager;
    }

    /**
     * Stores nested bindings in timeText and viewText, so readers of those Object fields must
     * check variant before casting.
     */
    public ItemNotificationBinding(LinearLayout root,
                                   CircleImageView icon, EmptyStateBinding emptyView,
                                   RecyclerView mainLayout, TextView title, ToolbarBinding toolbar) {
        this.variant = 1;
        this.root = root;
        this.icon = icon;
        this.timeText = emptyView;
        this.mainLayout = mainLayout;
        this.titleText = title;
        this.viewText = toolbar;
    }

    public ItemNotificationBinding(LinearLayout root,
                                   ImageView mainLayout, LinearLayout icon,
                                   TextView titleText, TextView timeText,
                                   TextView viewText) {
        this.variant = 3;
        this.root = root;
        this.mainLayout = mainLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.timeText = timeText;
        this.viewText = viewText;
    }

    /**
     * main, a TextView, goes into icon, and the RecyclerView goes into mainLayout.
     */
    public ItemNotificationBinding(ConstraintLayout root,
                                   TextView titleText, TextView main, RecyclerView mainLayout,
                                   SwipeRefreshLayout swipeRefresh, TextView viewText) {
        this.variant = 4;
        this.root = root;
        this.titleText = titleText;
        this.icon = main;
        this.mainLayout = mainLayout;
        this.timeText = swipeRefresh;
        this.viewText = viewText;
    }

    /**
     * footer, a Button, goes into icon.
     */
    public ItemNotificationBinding(RelativeLayout rootView,
                                   Button footer, ImageView mainLayout, FrameLayout timeText,
                                   Button viewText, TextView titleText) {
        this.variant = 5;
        this.root = rootView;
        this.icon = footer;
        this.mainLayout = mainLayout;
        this.timeText = timeText;
        this.viewText = viewText;
        this.titleText = titleText;
    }

    /**
     * Returns root as the layout each variant stores: a LinearLayout, except the ConstraintLayout of
     * variant 4 and the RelativeLayout of variant 5. default shares case 0, so values without a case,
     * including 1, take the same path.
     */
    public final ViewGroup getLayoutRoot() {
        switch (variant) {
            default:
            case 0:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (RelativeLayout) root;
        }
    }

    /**
     * Tries icon, main_layout, time, title and view in that order, updating id before each step.
     * If time is missing, for example, id is R.id.time at the throw below.
     */
    public static ItemNotificationBinding bind(View rootView) {
        int id = R.id.icon;
        ImageView icon = (ImageView) com.paytm.pgsdk.e.K(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.main_layout;
            LinearLayout main = (LinearLayout) com.paytm.pgsdk.e.K(rootView, R.id.main_layout);
            if (main != null) {
                id = R.id.time;
                TextView time = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.time);
                if (time != null) {
                    id = R.id.title;
                    TextView title = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.title);
                    if (title != null) {
                        id = R.id.view;
                        TextView v = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.view);
                        if (v != null) {
                            // Each view goes to the field named after its id, as variant 3. rootView
                            // must be a LinearLayout.
                            return new ItemNotificationBinding((LinearLayout) rootView, icon, main, time, title, v, 3);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
