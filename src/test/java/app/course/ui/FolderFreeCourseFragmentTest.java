/*
 * Robolectric tests for the free folder course list, opened through FolderCoursesActivity with a
 * title extra in its intent. They check the title and its fallback, survival across activity
 * recreation, paging, the empty state, and which screen a card or its view button opens in each
 * design. newDesign reparses the configuration into FeatureFlags, and card waits for a bound row
 * before returning its view.
 */
package app.course.ui;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.stopPaging;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.assam.edu.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import config.FeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class FolderFreeCourseFragmentTest {
    private Backend backend;
    private FolderCoursesActivity activity;
    private RecyclerView list;

    @Before
    public void startBackend() throws Exception {
        backend = StartFixture.backend();
        newDesign("0");
    }

    @After
    public void stopPagingTheLastList() {
        // Skipped when no screen was opened.
        if (activity != null) {
            stopPaging(activity);
        }
    }

    private void newDesign(String on) {
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_NEW_UI", on);
        // The model is parsed once here, so ENABLE_NEW_UI must be set before this line and later
        // changes need another call.
        FeatureFlags.setConfig(new Gson().fromJson(backend.data().get("configuration"), ConfigurationModel.class));
    }

    /** Opens the free folder courses under the title, as the screen that sets it does. */
    private FolderFreeCourseFragment open(String title) {
        // Each call replaces activity and list, so card and nextScreen then act on the newest
        // screen only.
        Intent intent = new Intent().putExtra(FolderCoursesActivity.FREE_COURSES_TITLE, title);
        activity = Robolectric.buildActivity(FolderCoursesActivity.class, intent).setup().get();
        FolderFreeCourseFragment free = (FolderFreeCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.folder_courses_container);
        list = free.requireView().findViewById(R.id.courses_recycler);
        return free;
    }

    private View card(int position) {
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Class<?> nextScreen() throws ClassNotFoundException {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFreeCoursesListUnderTheirTitleAndPageOnScroll() {
        for (int i = 1; i <= 10; i++) {
            JsonObject course = new JsonObject();
            // Ids run "31" to "310". With the two seeded courses first the list holds 12: the
            // first page shows 10, scrolling to card 9 loads the last two, so card 11 is Free
            // course 10.
            course.addProperty("id", "3" + i);
            course.addProperty("courseName", "Free course " + i);
            course.addProperty("price", "0");
            backend.data().getAsJsonArray("folderFreeCourses").add(course);
        }
        FolderFreeCourseFragment free = open("Free for you");
        assertEquals("Free for you", ((TextView) free.requireView().findViewById(R.id.title)).getText().toString());
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(shownTexts(card(0)).contains("Assam GK Free Course"));
        card(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(shownTexts(card(11)).contains("Free course 10"));
    }

    @Test
    public void theTitleStaysWhenTheSystemMakesTheScreenAgain() {
        Intent intent = new Intent().putExtra(FolderCoursesActivity.FREE_COURSES_TITLE, "Free for you");
        // recreate rebuilds the activity and its fragment, and the title must still show on the
        // new fragment.
        activity = Robolectric.buildActivity(FolderCoursesActivity.class, intent).setup().recreate().get();
        View free = activity.getSupportFragmentManager().findFragmentById(R.id.folder_courses_container).requireView();
        assertEquals("Free for you", ((TextView) free.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void noFreeCoursesShowTheEmptyStateUnderTheDefaultTitle() {
        backend.data().add("folderFreeCourses", new JsonArray());
        // An empty title falls back to the default Folder Free Courses.
        FolderFreeCourseFragment free = open("");
        waitUntil(() -> list.getVisibility() == View.GONE);
        assertEquals("No Courses", ((TextView) free.requireView().findViewById(R.id.empty_text)).getText().toString());
        assertEquals("Folder Free Courses", ((TextView) free.requireView().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aCardOpensTheCourseAndItsViewButtonItsContentsInEitherDesign() throws Exception {
        open("Free");
        card(1).performClick();
        assertEquals(FolderCourseDetailActivity.class, nextScreen());
        // A freshly made view model still reports the tapped course, card 1.
        assertEquals("English Grammar Basics", new FolderCourseViewModel().getSelectedCourse().getCourseName());
        card(0).findViewById(R.id.view_course).performClick();
        assertEquals(FolderCourseTabContentsActivity.class, nextScreen());
        // Stops paging on the first screen before the design change opens another.
        stopPaging(activity);
        newDesign("1");
        open("Free");
        // In the new design a card tap opens the explore screen instead of the detail screen,
        // while view_course still opens the contents.
        card(0).performClick();
        assertEquals(FolderCourseExploreActivity.class, nextScreen());
        card(0).findViewById(R.id.view_course).performClick();
        assertEquals(FolderCourseTabContentsActivity.class, nextScreen());
    }
}
