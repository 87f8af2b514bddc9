/*
 * Builds a course screen from a promotional slider, an optional testimonials strip and a set of
 * course tabs, all held in one view binding created in onCreateView. onViewCreated fills the
 * slider, requests testimonials and slider data, builds the starting tab titles (Trending, Doubts,
 * All Courses) and then asks the course view model for categories. Each loaded category is
 * appended to the shared tabList, and setupTabs rebuilds the tab UI from it. With exactly one
 * title that tab's fragment is loaded straight into a container; with more, a ViewPager2 and
 * TabLayout are rebuilt. The binding and tabList must exist before any callback arrives, because
 * every access fails through KotlinChecks when they are null.
 */
package app.course.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.ViewBinder;
import com.smarteist.autoimageslider.SliderView;
import analytics.Analytics;
import app.binding.CardSliderLayoutBinding;
import app.binding.CourseWithSliderBinding;
import app.callback.CourseCategoryListener;
import app.callback.HomeDataListener;
import app.callback.RefreshListener;
import config.FeatureFlags;
import intrinsics.KotlinChecks;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.listener.SliderAdapter;
import app.listener.SliderImageAdapter;
import app.listener.TestimonialsAdapter;
import app.pager.CoursePagerAdapter;
import com.smarteist.autoimageslider.SliderAnimations;
import app.text.KotlinStrings;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements the home-data, category and refresh callbacks, so view models can call back into this
 * fragment with slider data, testimonials and course categories.
 */
public final class CourseWithSliderFragment extends BaseFragment implements HomeDataListener, CourseCategoryListener, RefreshListener {

    /**
     * Cleared in onDestroyView; nothing else in this class reads or writes it.
     */
    public LinkedHashMap viewCache;
    /**
     * Assigned only in onCreateView; every method that touches a view fails through
     * KotlinChecks.throwUninitialized if it is still null.
     */
    public CourseWithSliderBinding binding;
    /**
     * Holds the list most recently read from dashboardViewModel in updateSlider, so it stays null
     * until updateSlider first runs.
     */
    public List<? extends SliderModel> sliderList;

    public CourseViewModel courseViewModel;
    /**
     * Ordered tab titles; list order is tab order. onViewCreated replaces it with a new list, and
     * category titles are appended to it later. The same list object is handed to the pager
     * adapter in setupTabs.
     */
    public ArrayList tabList;
    /**
     * Replaced by a new adapter on every multi-tab setupTabs call.
     */
    public CoursePagerAdapter pagerAdapter;
    /** The pager's callback, replaced by each setupTabs in pager mode. */
    private PageChangeHandler pageChangeHandler;

    public CourseWithSliderFragment() {
        super();
        
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onEmptyCallback() {
    }

    @Override
    public final void onRefreshData() {
        // Delegates to refreshData, which is inherited from BaseFragment.
        refreshData();
    }

    @Override
    public final void updateSlider() {
        // Re-reads the slider data on every call, so a second call after the data is fetched shows
        // the new items.
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        KotlinChecks.checkExpressionNotNull(sliderData, "dashboardViewModel.sliderData");
        this.sliderList = sliderData;
        CourseWithSliderBinding courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        // The two slider styles are exclusive: with the card slider flag on, homeVideo is hidden
        // and the card slider shown; with it off, the reverse.
        courseWithSliderBinding.homeVideo.setVisibility(FeatureFlags.isCardSliderEnabled() ? View.GONE : View.VISIBLE);
        CourseWithSliderBinding courseWithSliderBinding2 = this.binding;
        if (courseWithSliderBinding2 == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        courseWithSliderBinding2.cardSliderLayout.getRoot().setVisibility(FeatureFlags.isCardSliderEnabled() ? View.VISIBLE : View.GONE);
        List<? extends SliderModel> list = this.sliderList;
        // An empty list leaves the visibility set above in place but attaches no adapter. A null
        // list falls through to the throwUninitialized call at the end of the method.
        if (list != null) {
            if (!AppUtils.isNullOrEmpty(list)) {
                if (FeatureFlags.isCardSliderEnabled()) {
                    List<? extends SliderModel> list2 = this.sliderList;
                    if (list2 != null) {
                        // Card-slider mode: the images go into a RecyclerView adapter, and none of
                        // the auto-cycle settings below apply.
                        SliderImageAdapter sliderImageAdapter = new SliderImageAdapter(list2);
                        CourseWithSliderBinding courseWithSliderBinding3 = this.binding;
                        if (courseWithSliderBinding3 != null) {
                            courseWithSliderBinding3.cardSliderLayout.recyclerView.setAdapter(sliderImageAdapter);
                            return;
                        } else {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        KotlinChecks.throwUninitialized("sliderList");
                        throw null;
                    }
                } else {
                    // Classic slider mode: sets the adapter, then worm indicator, simple
                    // transform, back-and-forth cycling, white and gray indicator colours and a
                    // scroll time.
                    FragmentActivity activity = getActivity();
                    List<? extends SliderModel> list3 = this.sliderList;
                    if (list3 != null) {
                        SliderAdapter sliderAdapter = new SliderAdapter(activity, (List) list3, false);
                        CourseWithSliderBinding courseWithSliderBinding4 = this.binding;
                        if (courseWithSliderBinding4 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        courseWithSliderBinding4.slider.setSliderAdapter(sliderAdapter);
                        CourseWithSliderBinding courseWithSliderBinding5 = this.binding;
                        if (courseWithSliderBinding5 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        courseWithSliderBinding5.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                        CourseWithSliderBinding courseWithSliderBinding6 = this.binding;
                        if (courseWithSliderBinding6 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        courseWithSliderBinding6.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        CourseWithSliderBinding courseWithSliderBinding7 = this.binding;
                        if (courseWithSliderBinding7 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        courseWithSliderBinding7.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                        CourseWithSliderBinding courseWithSliderBinding8 = this.binding;
                        if (courseWithSliderBinding8 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        courseWithSliderBinding8.slider.setIndicatorSelectedColor(Color.WHITE);
                        CourseWithSliderBinding courseWithSliderBinding9 = this.binding;
                        if (courseWithSliderBinding9 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        courseWithSliderBinding9.slider.setIndicatorUnselectedColor(Color.GRAY);
                        CourseWithSliderBinding courseWithSliderBinding10 = this.binding;
                        if (courseWithSliderBinding10 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Scroll time is given in seconds, so each slide stays for 10 seconds
                        // before the cycle moves on.
                        courseWithSliderBinding10.slider.setScrollTimeInSec(10);
                        CourseWithSliderBinding courseWithSliderBinding11 = this.binding;
                        if (courseWithSliderBinding11 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Auto-cycling starts only after the adapter and every setting above are
                        // applied.
                        courseWithSliderBinding11.slider.startAutoCycle();
                        return;
                    } else {
                        KotlinChecks.throwUninitialized("sliderList");
                        throw null;
                    }
                }
            }
            return;
        }
        KotlinChecks.throwUninitialized("sliderList");
        throw null;
    }

    @Override
    public final void onCourseCategoriesLoaded(List<CourseCategoryItem> list) {
        // A null list adds nothing, but the tabs are still rebuilt below. Example: tabList
        // [Trending, All Courses] with categories [For All, Maths, Maths] becomes [Trending, All
        // Courses, Maths], because For All is skipped and the second Maths is already present.
        if (list != null) {
            // Each category other than "For All" becomes a tab, once
            Iterator<CourseCategoryItem> it = list.iterator();
            while (it.hasNext()) {
                CourseCategoryItem next = it.next();
                if (!KotlinStrings.matches(next.getExamCategory(), "For All")) {
                    ArrayList arrayList = this.tabList;
                    if (arrayList != null) {
                        if (!arrayList.contains(next.getExamCategory())) {
                            ArrayList arrayList2 = this.tabList;
                            if (arrayList2 != null) {
                                String examCategory = next.getExamCategory();
                                // A category with a null examCategory fails here rather than
                                // adding a null tab title.
                                KotlinChecks.checkExpressionNotNull(examCategory, "item.examCategory");
                                arrayList2.add(examCategory);
                            } else {
                                KotlinChecks.throwUninitialized("tabList");
                                throw null;
                            }
                        }
                    } else {
                        KotlinChecks.throwUninitialized("tabList");
                        throw null;
                    }
                }
            }
        }
        // setupTabs needs requireContext and the child fragment manager, so it runs only while the
        // fragment is attached; otherwise the new titles wait in tabList until the next setupTabs
        // call.
        if (isAdded()) {
            setupTabs();
        }
    }

    @Override
    public final void onTestimonialsLoaded(List<TestimonialsDataModel> list) {
        if (!AppUtils.isNullOrEmpty(list)) {
            CourseWithSliderBinding courseWithSliderBinding = this.binding;
            if (courseWithSliderBinding == null) {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
            courseWithSliderBinding.testimonialsLayout.getRoot().setVisibility(View.VISIBLE);
            TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            CourseWithSliderBinding courseWithSliderBinding2 = this.binding;
            if (courseWithSliderBinding2 == null) {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
            courseWithSliderBinding2.testimonialsLayout.recyclerView.setAdapter(testimonialsAdapter);
            KotlinChecks.checkNotNull(list);
            testimonialsAdapter.setItems(list);
            return;
        }
        CourseWithSliderBinding courseWithSliderBinding3 = this.binding;
        if (courseWithSliderBinding3 == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        courseWithSliderBinding3.testimonialsLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Maps a tab title to a new fragment by comparing it with localized string resources, so
     * titles must be built from the same resources to match. Every call returns a new instance.
     */
    public final Fragment createTabFragment(String title) {
        Fragment tabFragment;
        if (KotlinChecks.areEqual(title, AppUtils.getString(R.string.combo))) {
            tabFragment = new ComboFragment();
        } else {
            if (KotlinChecks.areEqual(title, AppUtils.getString(R.string.my_courses))) {
                tabFragment = new MyCoursesFragment();
            } else {
                if (KotlinChecks.areEqual(title, AppUtils.getString(R.string.doubts))) {
                    tabFragment = new DoubtsFragment();
                } else {
                    if (KotlinChecks.areEqual(title, AppUtils.getString(R.string.trending))) {
                        tabFragment = new TrendingFragment();
                    } else {
                        // The All Courses title and any unmatched title, such as a category name,
                        // both give an AllCoursesFragment that receives this fragment's own
                        // arguments.
                        if (KotlinChecks.areEqual(title, AppUtils.getString(R.string.all_courses))) {
                            tabFragment = new AllCoursesFragment();
                            tabFragment.setArguments(getArguments());
                        } else {
                            tabFragment = new AllCoursesFragment();
                            tabFragment.setArguments(getArguments());
                        }
                    }
                }
            }
        }
        return tabFragment;
    }

    public final void setupTabs() {
        ArrayList arrayList = this.tabList;
        // A null tabList fails through throwUninitialized at the end; an empty list takes the
        // pager branch and leaves it with no tabs.
        if (arrayList != null) {
            // A single tab is shown directly in the container instead of the pager
            if (arrayList.size() == 1) {
                CourseWithSliderBinding courseWithSliderBinding = this.binding;
                if (courseWithSliderBinding != null) {
                    courseWithSliderBinding.fragmentContainer.setVisibility(View.VISIBLE);
                    CourseWithSliderBinding courseWithSliderBinding2 = this.binding;
                    if (courseWithSliderBinding2 != null) {
                        courseWithSliderBinding2.courseTabs.setVisibility(View.GONE);
                        CourseWithSliderBinding courseWithSliderBinding3 = this.binding;
                        if (courseWithSliderBinding3 != null) {
                            courseWithSliderBinding3.courseTabsViewPager.setVisibility(View.GONE);
                            Context requireContext = requireContext();
                            CourseWithSliderBinding courseWithSliderBinding4 = this.binding;
                            if (courseWithSliderBinding4 != null) {
                                int id = courseWithSliderBinding4.fragmentContainer.getId();
                                ArrayList arrayList2 = this.tabList;
                                if (arrayList2 != null) {
                                    // The fragment for the only title is placed in
                                    // fragmentContainer by its view id, with the pager and tab
                                    // strip hidden.
                                    Fragment tabFragment = createTabFragment((String) arrayList2.get(0));
                                    ArrayList arrayList3 = this.tabList;
                                    if (arrayList3 != null) {
                                        FeatureFlags.loadFragment(requireContext, id, tabFragment, createTabFragment((String) arrayList3.get(0)).getTag());
                                        return;
                                    } else {
                                        KotlinChecks.throwUninitialized("tabList");
                                        throw null;
                                    }
                                } else {
                                    KotlinChecks.throwUninitialized("tabList");
                                    throw null;
                                }
                            } else {
                                KotlinChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                // Pager mode: the container is hidden and the tab strip and pager are shown, then
                // both are rebuilt from tabList.
                CourseWithSliderBinding courseWithSliderBinding5 = this.binding;
                if (courseWithSliderBinding5 == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                courseWithSliderBinding5.fragmentContainer.setVisibility(View.GONE);
                CourseWithSliderBinding courseWithSliderBinding6 = this.binding;
                if (courseWithSliderBinding6 == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                courseWithSliderBinding6.courseTabs.setVisibility(View.VISIBLE);
                CourseWithSliderBinding courseWithSliderBinding7 = this.binding;
                if (courseWithSliderBinding7 == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                courseWithSliderBinding7.courseTabsViewPager.setVisibility(View.VISIBLE);
                FragmentManager childFragmentManager = getChildFragmentManager();
                KotlinChecks.checkExpressionNotNull(childFragmentManager, "childFragmentManager");
                Lifecycle lifecycle = getLifecycle();
                KotlinChecks.checkExpressionNotNull(lifecycle, "lifecycle");
                // A new adapter is built on each call and tied to the child fragment manager and
                // this fragment's lifecycle, so the pages are owned by this fragment.
                CoursePagerAdapter coursePagerAdapter = this.pagerAdapter = new CoursePagerAdapter(childFragmentManager, lifecycle);
                CourseWithSliderBinding courseWithSliderBinding8 = this.binding;
                if (courseWithSliderBinding8 == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = courseWithSliderBinding8.courseTabsViewPager;
                viewPager2.setAdapter(coursePagerAdapter);
                CourseWithSliderBinding courseWithSliderBinding9 = this.binding;
                if (courseWithSliderBinding9 == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                TabLayout tabLayout = courseWithSliderBinding9.courseTabs;
                // Clears the old tab headers and their listeners so a second setupTabs call (after
                // categories load) doesn't leave stale or doubled headers or handlers.
                tabLayout.removeAllTabs();
                tabLayout.clearOnTabSelectedListeners();
                ArrayList arrayList4 = this.tabList;
                if (arrayList4 != null) {
                    // Headers are added in tabList order, so header i matches page i of the
                    // adapter.
                    for (String title : (ArrayList<String>) arrayList4) {
                        CourseWithSliderBinding courseWithSliderBinding10 = this.binding;
                        if (courseWithSliderBinding10 != null) {
                            TabLayout tabLayout2 = courseWithSliderBinding10.courseTabs;
                            TabLayout.Tab tab = tabLayout2.newTab();
                            tab.setText(title);
                            tabLayout2.addTab(tab);
                        } else {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    CoursePagerAdapter coursePagerAdapter2 = this.pagerAdapter;
                    if (coursePagerAdapter2 != null) {
                        ArrayList arrayList5 = this.tabList;
                        if (arrayList5 != null) {
                            Bundle arguments = getArguments();
                            // The adapter gets this same list object and the fragment's arguments;
                            // later changes to tabList are visible to it until setupTabs runs
                            // again.
                            coursePagerAdapter2.tabList = arrayList5;
                            coursePagerAdapter2.arguments = arguments;
                            CourseWithSliderBinding courseWithSliderBinding11 = this.binding;
                            if (courseWithSliderBinding11 == null) {
                                KotlinChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // Safe to add each time because clearOnTabSelectedListeners above
                            // removed the previous handler, leaving one TabSelectionHandler per
                            // rebuild.
                            courseWithSliderBinding11.courseTabs.addOnTabSelectedListener(new TabSelectionHandler(this));
                            CourseWithSliderBinding courseWithSliderBinding12 = this.binding;
                            if (courseWithSliderBinding12 != null) {
                                // The ViewPager2 is kept across calls, so the previous page
                                // callback is unregistered before the new one is stored and
                                // registered; otherwise each rebuild would add another callback.
                                if (pageChangeHandler != null) {
                                    viewPager2.unregisterOnPageChangeCallback(pageChangeHandler);
                                }
                                viewPager2.registerOnPageChangeCallback(pageChangeHandler = new PageChangeHandler(this));
                                return;
                            } else {
                                KotlinChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            KotlinChecks.throwUninitialized("tabList");
                            throw null;
                        }
                    } else {
                        KotlinChecks.throwUninitialized("pagerAdapter");
                        throw null;
                    }
                } else {
                    KotlinChecks.throwUninitialized("tabList");
                    throw null;
                }
            }
        } else {
            KotlinChecks.throwUninitialized("tabList");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinChecks.checkParameterNotNull(layoutInflater, "inflater");
        // Inflated with no parent and without attaching; the fragment framework attaches the
        // returned root.
        View view = layoutInflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // Id of the view currently looked up, reported when it is missing
        int missingId = R.id.card_slider_layout;
        // Each required view is looked up in turn, and missingId is advanced before each lookup so
        // a failure reports the view that was absent.
        View cardSliderView = ViewBinder.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            // The card slider and testimonials containers are separate includes, bound by
            // different helpers into the same binding type.
            CardSliderLayoutBinding cardSliderLayout = CardSliderLayoutBinding.bindCardSlider(cardSliderView);
            missingId = R.id.course_tabs;
            TabLayout courseTabs = (TabLayout) ViewBinder.findChildViewById(view, R.id.course_tabs);
            if (courseTabs != null) {
                missingId = R.id.course_tabs_viewPager;
                ViewPager2 courseTabsViewPager = (ViewPager2) ViewBinder.findChildViewById(view, R.id.course_tabs_viewPager);
                if (courseTabsViewPager != null) {
                    missingId = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) ViewBinder.findChildViewById(view, R.id.fragment_container);
                    if (fragmentContainer != null) {
                        missingId = R.id.home_video;
                        CardView homeVideo = (CardView) ViewBinder.findChildViewById(view, R.id.home_video);
                        if (homeVideo != null) {
                            missingId = R.id.home_video_play;
                            ImageView homeVideoPlay = (ImageView) ViewBinder.findChildViewById(view, R.id.home_video_play);
                            if (homeVideoPlay != null) {
                                missingId = R.id.simple_exo_player_view;
                                PlayerView playerView = (PlayerView) ViewBinder.findChildViewById(view, R.id.simple_exo_player_view);
                                if (playerView != null) {
                                    missingId = R.id.slider;
                                    SliderView slider = (SliderView) ViewBinder.findChildViewById(view, R.id.slider);
                                    if (slider != null) {
                                        missingId = R.id.testimonials_layout;
                                        View testimonialsView = ViewBinder.findChildViewById(view, R.id.testimonials_layout);
                                        if (testimonialsView != null) {
                                            CardSliderLayoutBinding testimonialsLayout = CardSliderLayoutBinding.bindTestimonials(testimonialsView);
                                            missingId = R.id.volume_control;
                                            // volume_control must exist in the layout but is not
                                            // kept in the binding.
                                            if (ViewBinder.findChildViewById(view, R.id.volume_control) != null) {
                                                // The layout's root must be a NestedScrollView, or
                                                // this cast fails.
                                                NestedScrollView root = (NestedScrollView) view;
                                                this.binding = new CourseWithSliderBinding(root, cardSliderLayout, courseTabs, courseTabsViewPager,
                                                        fragmentContainer, homeVideo, homeVideoPlay, playerView, slider, testimonialsLayout);
                                                KotlinChecks.checkExpressionNotNull(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId names the
        // absent view in the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // View models come from this fragment's ViewModelProvider, so they are scoped to this
        // fragment.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(ComboViewModel.class);
        // Runs before fetchSliderData, so whatever slider data the dashboard view model already
        // holds is shown at once.
        updateSlider();
        if (FeatureFlags.isTestimonialsEnabled()) {
            dashboardViewModel.getTestimonials(this);
        } else {
            CourseWithSliderBinding courseWithSliderBinding = this.binding;
            if (courseWithSliderBinding == null) {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
            courseWithSliderBinding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
        // Passes this fragment as the listener for the slider fetch.
        dashboardViewModel.fetchSliderData(this, false);
        // A new list on each onViewCreated, so a recreated view does not keep titles from the
        // previous view.
        this.tabList = new ArrayList();
        // Trending is added when no config is loaded, or when the config's ENABLE_TRENDING is
        // exactly "1". Example: a config with "0" and Doubts off leaves only All Courses, so
        // setupTabs takes the single-container path.
        if (FeatureFlags.hasConfig() ? KotlinChecks.areEqual("1", FeatureFlags.getConfig().getBasic().getENABLE_TRENDING()) : true) {
            ArrayList arrayList = this.tabList;
            if (arrayList != null) {
                String trending = AppUtils.getString(R.string.trending);
                KotlinChecks.checkExpressionNotNull(trending, "getString(R.string.trending)");
                arrayList.add(trending);
            } else {
                KotlinChecks.throwUninitialized("tabList");
                throw null;
            }
        }
        // Doubts needs both the feature flag and a course reported by isMyCoursePresent.
        if (FeatureFlags.isDoubtsEnabled()) {
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel == null) {
                KotlinChecks.throwUninitialized("courseViewModel");
                throw null;
            } else if (courseViewModel.isMyCoursePresent()) {
                ArrayList arrayList2 = this.tabList;
                if (arrayList2 != null) {
                    String doubts = getResources().getString(R.string.doubts);
                    KotlinChecks.checkExpressionNotNull(doubts, "resources.getString(R.string.doubts)");
                    arrayList2.add(doubts);
                } else {
                    KotlinChecks.throwUninitialized("tabList");
                    throw null;
                }
            }
        }
        // All Courses is always the last starting tab, so tabList has at least one title before
        // setupTabs runs.
        ArrayList arrayList3 = this.tabList;
        if (arrayList3 != null) {
            String allCourses = getResources().getString(R.string.all_courses);
            KotlinChecks.checkExpressionNotNull(allCourses, "resources.getString(R.string.all_courses)");
            arrayList3.add(allCourses);
            // Tabs are built now from the starting titles and rebuilt once the categories
            // requested next arrive.
            if (isAdded()) {
                setupTabs();
            }
            // Requested after tabList exists, because onCourseCategoriesLoaded appends to it and
            // throws when it is null.
            this.courseViewModel.fetchCourseCategories(this);
            Analytics.log("CourseWithSliderFragment");
            return;
        }
        KotlinChecks.throwUninitialized("tabList");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after super keeps no entries from the destroyed view.
        this.viewCache.clear();
    }
}
