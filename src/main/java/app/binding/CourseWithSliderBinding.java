/*
 * Groups the views of the course home, including two CardSliderLayoutBinding blocks: one for the
 * card slider and one for the testimonials. The constructor only stores its arguments and looks
 * nothing up. The nested blocks must therefore already be bound, which is what
 * CardSliderLayoutBinding's factory methods do.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/** The views of course_with_slider_fragment_layout, the course home. */
public final class CourseWithSliderBinding {
    /**
     * The root is the scroll view that holds the whole page.
     */
    public final NestedScrollView root;
    /**
     * cardSliderLayout and testimonialsLayout share a type. Passing them in swapped order compiles
     * but points each field at the other block's list.
     */
    public final CardSliderLayoutBinding cardSliderLayout;
    public final TabLayout courseTabs;
    public final ViewPager2 courseTabsViewPager;
    public final FrameLayout fragmentContainer;
    public final CardView homeVideo;
    public final ImageView homeVideoPlay;
    public final PlayerView simpleExoPlayerView;
    public final SliderView slider;
    public final CardSliderLayoutBinding testimonialsLayout;

    public CourseWithSliderBinding(NestedScrollView root, CardSliderLayoutBinding cardSliderLayout, TabLayout courseTabs,
            ViewPager2 courseTabsViewPager, FrameLayout fragmentContainer, CardView homeVideo, ImageView homeVideoPlay,
            PlayerView simpleExoPlayerView, SliderView slider, CardSliderLayoutBinding testimonialsLayout) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.courseTabs = courseTabs;
        this.courseTabsViewPager = courseTabsViewPager;
        this.fragmentContainer = fragmentContainer;
        this.homeVideo = homeVideo;
        this.homeVideoPlay = homeVideoPlay;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.slider = slider;
        this.testimonialsLayout = testimonialsLayout;
    }
}
