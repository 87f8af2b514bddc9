/*
 * Holds direct references to the views of a home screen layout in public final fields, so other
 * code can use them without looking them up again. Two constructors fill the same eighteen fields
 * from two different layouts, and their widget types differ slot by slot. That is why several
 * fields are typed only as View or ViewGroup, broad enough to accept both. No field records which
 * constructor ran, so the runtime class of a field's view is the only way to tell the two layouts
 * apart.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentHomeBinding {

    /**
     * Typed View because the first constructor stores a LinearLayout here and the second an
     * ImageButton.
     */
    public final View rightPanel;
    public final RelativeLayout topLayout;
    public final FrameLayout frameContainer;
    public final LinearLayout listLayout;
    public final RelativeLayout bottomLayout;
    public final LinearLayout leftPanel;
    public final TextView actionText;
    public final TextView subtitleText;
    /**
     * A ViewGroup rather than a TextView because it receives a LinearLayout from the first
     * constructor and a RecyclerView from the second.
     */
    public final ViewGroup footerText;
    public final LinearLayout cardsLayout;
    /**
     * Holds a LinearLayout from the first constructor and a SwipeRefreshLayout from the second.
     */
    public final ViewGroup divider;
    public final TextView sectionTitle;
    public final TextView contentLayout;
    public final TextView titleText;
    public final TextView sectionSubtitle;
    public final LinearLayout gridLayout;
    /**
     * Holds a RelativeLayout from the first constructor and a NestedScrollView from the second.
     */
    public final ViewGroup scrollContainer;
    public final ImageView bannerImage;

    /**
     * rootView is a FrameLayout and goes into frameContainer, while the second constructor puts an
     * inner FrameLayout there instead.
     */
    public FragmentHomeBinding(FrameLayout rootView, TextView contentLayout,
                               LinearLayout cardsLayout, RelativeLayout bottomLayout, RelativeLayout topLayout,
                               RelativeLayout scrollContainer, ImageView bannerImage, TextView subtitleText,
                               LinearLayout listLayout, TextView titleText, TextView actionText,
                               LinearLayout gridLayout, LinearLayout leftPanel,
                               LinearLayout rightPanel, LinearLayout divider,
                               LinearLayout footerText, TextView sectionTitle, TextView sectionSubtitle) {
        this.frameContainer = rootView;
        this.contentLayout = contentLayout;
        this.cardsLayout = cardsLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.scrollContainer = scrollContainer;
        this.bannerImage = bannerImage;
        this.subtitleText = subtitleText;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.actionText = actionText;
        this.gridLayout = gridLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.divider = divider;
        this.footerText = footerText;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
    }

    /**
     * Here rightPanel, divider, footerText and scrollContainer receive an ImageButton, a
     * SwipeRefreshLayout, a RecyclerView and a NestedScrollView, so any code that casts those
     * fields must already know this constructor built the binding.
     */
    public FragmentHomeBinding(RelativeLayout bottomLayout, LinearLayout cardsLayout, TextView contentLayout, TextView subtitleText,
                               TextView titleText, FrameLayout frameContainer, LinearLayout listLayout,
                               TextView actionText, NestedScrollView scrollContainer, RelativeLayout topLayout,
                               LinearLayout gridLayout, TextView sectionTitle,
                               ImageView bannerImage, TextView sectionSubtitle, ImageButton rightPanel,
                               LinearLayout leftPanel,
                               SwipeRefreshLayout divider,
                               RecyclerView footerText) {
        this.bottomLayout = bottomLayout;
        this.cardsLayout = cardsLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.listLayout = listLayout;
        this.actionText = actionText;
        this.scrollContainer = scrollContainer;
        this.topLayout = topLayout;
        this.gridLayout = gridLayout;
        this.sectionTitle = sectionTitle;
        this.bannerImage = bannerImage;
        this.sectionSubtitle = sectionSubtitle;
        this.rightPanel = rightPanel;
        this.leftPanel = leftPanel;
        this.divider = divider;
        this.footerText = footerText;
    }

}
