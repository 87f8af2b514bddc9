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

/**
 * Serves two unrelated layouts. There is no variant field, so which constructor ran can only be
 * told from the runtime types of the views. The fields typed View or ViewGroup are there to accept
 * both layouts.
 */
public final class FragmentHomeBinding {

    /**
     * A LinearLayout from the first constructor; an ImageButton from the second.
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
     * A LinearLayout from the first constructor; a RecyclerView from the second.
     */
    public final ViewGroup footerText;
    public final LinearLayout cardsLayout;
    /**
     * A LinearLayout from the first constructor; a SwipeRefreshLayout from the second.
     */
    public final ViewGroup divider;
    public final TextView sectionTitle;
    public final TextView contentLayout;
    public final TextView titleText;
    public final TextView sectionSubtitle;
    public final LinearLayout gridLayout;
    /**
     * A RelativeLayout from the first constructor; a NestedScrollView from the second.
     */
    public final ViewGroup scrollContainer;
    public final ImageView bannerImage;

    /**
     * rootView is a FrameLayout and goes into frameContainer, while the second constructor puts an
     * inner FrameLayout there instead. Parameter names do not describe the fields they fill.
     */
    public FragmentHomeBinding(FrameLayout rootView, TextView pullToeRefreshList,
                               LinearLayout goneEmptyContainerView, RelativeLayout wrapMainTokenPieChartView, RelativeLayout tabDepRef,
                               RelativeLayout emptyContainerView, ImageView tvCounterHeaderStatus, TextView imaTabLayoutPanel,
                               LinearLayout no_more, TextView oldTokensTabsTPL, TextView imaTabLayout,
                               LinearLayout imaCounterPanel, LinearLayout imaCounterDetailsLayout,
                               LinearLayout lastestTab, LinearLayout vwMainTabLayoutPanel,
                               LinearLayout emptyLinearLayout, TextView tabTitle, TextView mTabText) {
        this.frameContainer = rootView;
        this.contentLayout = pullToeRefreshList;
        this.cardsLayout = goneEmptyContainerView;
        this.bottomLayout = wrapMainTokenPieChartView;
        this.topLayout = tabDepRef;
        this.scrollContainer = emptyContainerView;
        this.bannerImage = tvCounterHeaderStatus;
        this.subtitleText = imaTabLayoutPanel;
        this.listLayout = no_more;
        this.titleText = oldTokensTabsTPL;
        this.actionText = imaTabLayout;
        this.gridLayout = imaCounterPanel;
        this.leftPanel = imaCounterDetailsLayout;
        this.rightPanel = lastestTab;
        this.divider = vwMainTabLayoutPanel;
        this.footerText = emptyLinearLayout;
        this.sectionTitle = tabTitle;
        this.sectionSubtitle = mTabText;
    }

    public FragmentHomeBinding(RelativeLayout mVideoCallLayout, LinearLayout mInCall, TextView mRemoteName, TextView Onhold1stCallText,
                               TextView Onhold2ndCallText, FrameLayout gengral_information_layout, LinearLayout llButtonTopLayout,
                               TextView mHangUp, NestedScrollView lDeclineButton, RelativeLayout lAcceptCall,
                               LinearLayout incommingCallHold, TextView ib_arrow,
                               ImageView floatingIncommingAddCall, TextView mCallStatus, ImageButton lHangUp,
                               LinearLayout lIncommingCall,
                               SwipeRefreshLayout frame_fragment_generak_information,
                               RecyclerView progressCircleList) {
        this.bottomLayout = mVideoCallLayout;
        this.cardsLayout = mInCall;
        this.contentLayout = mRemoteName;
        this.subtitleText = Onhold1stCallText;
        this.titleText = Onhold2ndCallText;
        this.frameContainer = gengral_information_layout;
        this.listLayout = llButtonTopLayout;
        this.actionText = mHangUp;
        this.scrollContainer = lDeclineButton;
        this.topLayout = lAcceptCall;
        this.gridLayout = incommingCallHold;
        this.sectionTitle = ib_arrow;
        this.bannerImage = floatingIncommingAddCall;
        this.sectionSubtitle = mCallStatus;
        this.rightPanel = lHangUp;
        this.leftPanel = lIncommingCall;
        this.divider = frame_fragment_generak_information;
        this.footerText = progressCircleList;
    }

}
