/*
 * Tests the chat rooms of the selected course and the paged lists that load more rows when their
 * scroll view reaches the end. Each test takes a backend from StartFixture and may append rows to
 * one of its lists. It then shows a screen and waits for the adapter to reach an expected count
 * before and after scrollToBottom. The worked counts show how many rows each list held before the
 * test added its own.
 */
package app.course.ui;

import static com.appx.core.activity.StartFixture.showInMain;
import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.assam.edu.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {
    /**
     * A minimal course with id 1, set as the selection in both view models so the rooms screens
     * list its rooms.
     */
    private static final CourseModel BANKING = new Gson().fromJson("{\"id\": \"1\", \"courseName\": \"Banking Foundation\"}", CourseModel.class);
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StartFixture.backend();
    }

    @Test
    public void theChatRoomsOfTheSelectedCourseListAndOpen() {
        // The course is selected before the activity is built, so the rooms screen finds it.
        new CourseViewModel().setSelectedCourse(BANKING);
        CourseExploreActivity activity = Robolectric.buildActivity(CourseExploreActivity.class).setup().get();
        activity.findViewById(R.id.course_chat_rooms).performClick();
        // Runs the pending transaction so the rooms fragment is in android.R.id.content when it is
        // looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        FolderCourseChatRoomsFragment rooms = (FolderCourseChatRoomsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitUntil(() -> shownTexts(rooms.requireView()).equals(List.of("Banking doubts", "Banking mock test talk")));
        // The second row opens its chat with isFolder false. The chat activity takes the room name
        // as its title.
        rooms.binding.recycler.getChildAt(1).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertFalse(chat.getBooleanExtra("isFolder", true));
        assertEquals("Banking mock test talk", Robolectric.buildActivity(FolderCourseChatActivity.class, chat).setup().get().getTitle());

        // The same fragment, under the folder course screen, lists the folder course's own rooms.
        new FolderCourseViewModel().setSelectedCourse(BANKING);
        FolderCourseTabContentsActivity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
        FolderCourseChatRoomsFragment folderRooms = (FolderCourseChatRoomsFragment) contents.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitUntil(() -> shownTexts(folderRooms.requireView()).equals(List.of("Folder course lounge")));
    }

    /** Adds rows named "<prefix> 1".. to a list of the backend. */
    private void addRows(String list, String field, String prefix, int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject row = new JsonObject();
            row.addProperty(field, prefix + " " + i);
            // Each row gets userId 7 and is appended after the rows the list already holds.
            row.addProperty("userId", "7");
            backend.data().getAsJsonArray(list).add(row);
        }
    }

    /** Scrolls to the end; the window tells the scroll listeners when it next draws, which Robolectric does not. */
    private static void scrollToBottom(NestedScrollView scroll) {
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // dispatchOnScrollChanged is not reachable from the test, so it is called by reflection to
        // fire the listeners.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    /** Shows the paged screen, then checks the rows before and after a scroll to the bottom. */
    private static void assertPages(PagedListFragment screen, int before, int after) {
        showInMain(screen);
        waitUntil(() -> screen.recyclerAdapter.getItemCount() == before);
        scrollToBottom(screen.binding.scrollView);
        // The wait also requires that no null loading placeholder is left in items, so a loading
        // row doesn't count toward after.
        waitUntil(() -> screen.recyclerAdapter.getItemCount() == after && !screen.recyclerAdapter.items.contains(null));
    }

    @Test
    public void theStudyPassShowsItsSlidesAndTeachersAndPagesOnScroll() {
        addRows("studyPass", "name", "Teacher", 12);
        StudyPassFragment studyPass = new StudyPassFragment();
        showInMain(studyPass);
        // Twelve added rows show 9 teachers on the first page.
        waitUntil(() -> studyPass.binding.slider.getSliderAdapter() != null && studyPass.studyPassTeachersAdapter.getItemCount() == 9);
        assertEquals(6, studyPass.binding.slider.getSliderAdapter().getCount());
        assertFalse(shownTexts(studyPass.binding.stackedRecycler).contains("This app's own teachers"));
        scrollToBottom(studyPass.binding.nestedScroll);
        waitUntil(() -> studyPass.studyPassTeachersAdapter.getItemCount() == 14 && !studyPass.isLoading());
        // After the scroll there are 14 rows with "Teacher 12" at index 13, so 2 rows came before
        // the 12 added.
        assertEquals("Teacher 12", studyPass.studyPassTeachersAdapter.items.get(13).getName());
        scrollToBottom(studyPass.binding.nestedScroll);
        // A second scroll finds nothing more: the list is marked ended and stays at 14.
        waitUntil(() -> studyPass.getListEnded());
        assertEquals(14, studyPass.studyPassTeachersAdapter.getItemCount());
    }

    @Test
    public void theTeacherListShowsFifteenMoreAtTheBottom() {
        addRows("teachers", "name", "Teacher", 18);
        // 18 added rows reach 20 in all, so 2 rows existed before them. The first page holds 15.
        assertPages(new TeacherListFragment(), 15, 20);
    }

    @Test
    public void allStudyPassTeachersShowTenMoreAfterALoadingRow() {
        addRows("studyPass", "name", "Teacher", 9);
        // Nine added rows give 12 in all after the scroll, with 10 shown before it.
        assertPages(new StudyPassTeachersFragment(), 10, 12);
    }

    @Test
    public void theInstructorsLoadTheirNextPageAtTheBottom() {
        addRows("instructors", "name", "Instructor", 10);
        // Ten added rows give 12 in all. The first page shows 10 and the scroll loads the last 2.
        assertPages(new InstructorsFragment(), 10, 12);
    }

    @Test
    public void theSubjectiveTestsAndResultsShowFifteenMoreAtTheBottom() {
        addRows("subjectiveTests", "title", "Test", 19);
        assertPages(new SubjectiveTestFragment(), 15, 20);
        // Signs in as user 7, the userId addRows puts on every row, before the results are added
        // and shown.
        StartFixture.signIn("7");
        addRows("subjectiveResults", "title", "Test", 19);
        assertPages(new SubjectiveResultFragment(), 15, 20);
    }
}
