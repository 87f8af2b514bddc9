/*
 * Robolectric tests for the home screen that pairs an image slider with course tabs, run against
 * the fixture's in-memory backend. Each test starts a fresh backend, may change its JSON data or
 * sign in user "7", launches the home, then waits on view state before asserting, because loading
 * finishes later. The helpers turn the tab row and the pager's shown texts into plain string lists
 * so assertions can compare them directly.
 */
package app.course.ui;

import static com.appx.core.activity.StartFixture.launchHome;
import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.signIn;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StartFixture;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CourseWithSliderFragmentTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StartFixture.backend();
    }

    /**
     * Edits the configuration's basic switches in the backend JSON; it has to run before
     * launchHome for the new value to be read, which is why the testimonials test launches a
     * second home after switching.
     */
    private void setSwitch(String name, String value) {
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty(name, value);
    }

    private static List<String> tabTitles(CourseWithSliderFragment home) {
        TabLayout tabs = home.binding.courseTabs;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /**
     * Compares whole lists with equals, so the page must show exactly these texts in this order,
     * not merely contain them.
     */
    private static void waitForPage(CourseWithSliderFragment home, String... lines) {
        waitUntil(() -> shownTexts(home.binding.courseTabsViewPager).equals(List.of(lines)));
    }

    @Test
    public void sliderShowsTheSlideImagesFromTheBackend() {
        CourseWithSliderFragment home = launchHome();
        // Checks the adapter before its count, since getCount on a null adapter would throw; the
        // seeded data holds six slides.
        waitUntil(() -> home.binding.slider.getSliderAdapter() != null && home.binding.slider.getSliderAdapter().getCount() == 6);
        ImageView image = home.binding.slider.findViewById(R.id.slider_image);
        waitUntil(() -> image.getDrawable() != null);
        assertEquals("New batch for bank exams", image.getContentDescription());
    }

    @Test
    public void tabsAreTrendingDoubtsAllCoursesThenEachCategoryButForAll() {
        signIn("7");
        CourseWithSliderFragment home = launchHome();
        // Waiting on the count first avoids comparing a half-built tab row. For the signed-in user
        // the five tabs are Trending, Doubts, All Courses and one per category, here Banking and
        // SSC.
        waitUntil(() -> tabTitles(home).size() == 5);
        assertEquals(List.of("Trending", "Doubts", "All Courses", "Banking", "SSC"), tabTitles(home));
        waitForPage(home, "Banking Foundation", "General Awareness");
    }

    @Test
    public void trendingFollowsTheConfigurationAndDoubtsNeedAnOwnedCourse() {
        // With trending off and nobody signed in, only All Courses and the two category tabs
        // remain, so three tabs.
        setSwitch("ENABLE_TRENDING", "0");
        CourseWithSliderFragment home = launchHome();
        waitUntil(() -> tabTitles(home).size() == 3);
        assertEquals(List.of("All Courses", "Banking", "SSC"), tabTitles(home));
    }

    @Test
    public void tappingATabAndSwipingThePagerSwitchTabs() {
        signIn("7");
        CourseWithSliderFragment home = launchHome();
        waitUntil(() -> tabTitles(home).size() == 5);
        home.binding.courseTabs.getTabAt(1).select();
        assertEquals(1, home.binding.courseTabsViewPager.getCurrentItem());
        waitForPage(home, "How is compound interest asked in prelims?");
        ViewPager2 pager = home.binding.courseTabsViewPager;
        // A drag of minus 0.6 of the width moves more than half a page to the left, so the pager
        // settles on the next page, index 2, and the tab row must follow it.
        pager.beginFakeDrag();
        pager.fakeDragBy(-0.6f * pager.getWidth());
        pager.endFakeDrag();
        waitUntil(() -> pager.getCurrentItem() == 2);
        assertEquals(2, home.binding.courseTabs.getSelectedTabPosition());
        waitForPage(home, "Banking Foundation", "SSC Complete Course", "General Awareness", "Bank Clerk Test Series");
    }

    @Test
    public void testimonialsShowWhenEnabledOnly() {
        CourseWithSliderFragment home = launchHome();
        View testimonials = home.binding.testimonialsLayout.getRoot();
        waitUntil(() -> shownTexts(testimonials).contains("Clear explanations in every video."));
        setSwitch("ENABLE_TESTIMONIALS", "0");
        CourseWithSliderFragment plainHome = launchHome();
        assertEquals(View.GONE, plainHome.binding.testimonialsLayout.getRoot().getVisibility());
    }

    @Test
    public void refreshLoadsTheHomeAgain() {
        CourseWithSliderFragment home = launchHome();
        waitUntil(() -> tabTitles(home).contains("SSC"));
        // Removing one of six slides and adding a course in a new category lets the wait below
        // tell a real reload, 5 slides and a Railways tab, from the old state.
        backend.data().getAsJsonArray("slider").remove(0);
        JsonObject course = new JsonObject();
        course.addProperty("courseName", "Railway Exams");
        course.addProperty("examCategory", "Railways");
        backend.data().getAsJsonArray("courses").add(course);
        ((MainActivity) home.requireActivity()).onRefresh();
        waitUntil(() -> tabTitles(home).contains("Railways") && home.binding.slider.getSliderAdapter().getCount() == 5);
    }
}
