/*
 * Robolectric tests that open course-related screens directly, usually with a single intent extra,
 * then tap list rows found through ListFixture by adapter class or by shown text. Results are read
 * as the next activity started and its extras joined with spaces, the fields sent to checkout, the
 * latest toast, or the texts in the bottom sheet. Whether a course is owned comes from the
 * course-id set that own() writes to shared preferences before a page opens. Some tests also edit
 * the backend's data or configuration before opening a screen, so that the screen reads the
 * changed values.
 */
package app.clicklisteners;

import static app.clicklisteners.ListFixture.checkout;
import static app.clicklisteners.ListFixture.extras;
import static app.clicklisteners.ListFixture.fields;
import static app.clicklisteners.ListFixture.find;
import static app.clicklisteners.ListFixture.list;
import static app.clicklisteners.ListFixture.listShowing;
import static app.clicklisteners.ListFixture.sheet;
import static app.clicklisteners.ListFixture.started;
import static app.clicklisteners.ListFixture.tap;
import static app.clicklisteners.ListFixture.withText;
import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.stopPaging;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ChildCoursesActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.listener.InstructorAdapter;
import app.listener.NewCourseAdapter;
import app.listener.PlayerSettingsAdapter;
import app.listener.RowAdapter;
import app.listener.UpSellAdapter;
import backend.Backend;
import config.FeatureFlags;
import core.FeedItemHandler;
import listener.AllRecordAdapter;
import listener.ComboAdapter;
import listener.InstructorDetailsAdapter;
import listener.LiveClassAdapter;
import app.listener.LiveVideoAdapter;
import listener.OfflineCourseAdapter;
import listener.PdfNotesAdapter;

/** MultiActionClickListener's jobs on the course pages, lists and screens other than the home. */
@RunWith(RobolectricTestRunner.class)
public class CoursePagesTest {
    /**
     * The backend is fetched again before each test, and tests both read and edit its data.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = StartFixture.backend();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its lists are laid
     * out before any row is tapped.
     */
    private static <T extends Activity> T open(Class<T> screen, String extra, String value) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(extra, value)).setup().get();
    }

    /**
     * The whole MY_COURSE_IDS set is replaced, not added to. commit() writes synchronously so the
     * next screen sees it, and Set.of throws if the same id is passed twice.
     */
    private static void own(String... courseIds) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet(CourseViewModel.MY_COURSE_IDS, Set.of(courseIds)).commit();
    }

    /**
     * The decor view is used as the search root so that lists anywhere in the window can be found.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void coursePageOpensItsClassesVideosInstructorsFeedCommentsAndFoldersAndSellsCombos() {
        CourseActivity page = open(CourseActivity.class, "id", "1");
        // Each list on the course page is found by the adapter that feeds it, and its first row is
        // tapped.
        tap(list(root(page), LiveClassAdapter.class), 0);
        assertEquals("rsn-live-01 Live: Reasoning puzzles", extras(started(page, YoutubePlayer2Activity.class), "videoId", "title"));
        tap(list(root(page), LiveVideoAdapter.class), 0);
        // A recorded class opens in the PDF viewer with save_flag 1, the third of the joined
        // values.
        assertEquals("https://example.com/pdfs/interest.pdf Recorded: Interest basics 1",
                extras(started(page, PdfViewerActivity.class), "url", "title", "save_flag"));
        tap(list(root(page), InstructorDetailsAdapter.class), 0);
        assertEquals("21 Dipankar Nath", extras(started(page, UpTeacherDetailsActivity.class), "id", "name"));
        tap(list(root(page), FeedItemHandler.class), 0);
        // A feed item opens its link as a data Uri instead of a screen of the app.
        assertEquals(Uri.parse("https://example.com/timetable"), shadowOf(page).getNextStartedActivity().getData());
        // Rows found by their text show that a child course opens as ChildCoursesActivity under
        // the id given in PARENT_ID.
        tap(listShowing(root(page), "Bank Clerk Test Series"), 0);
        assertEquals("4", started(page, ChildCoursesActivity.class).getStringExtra(ChildCoursesActivity.PARENT_ID));
        tap(listShowing(root(page), "Please add more questions on ratios."), 0);
        // Tapping a comment opens a bottom sheet that repeats the comment's text.
        assertTrue(shownTexts(sheet()).contains("Please add more questions on ratios."));
        tap(list(root(page), ComboAdapter.class), 0);
        // A combo goes straight to checkout with item_type 4 and its price.
        assertEquals("1 4 1199.0", fields(checkout(page), "item_id", "item_type", "price"));
    }

    @Test
    public void recordsOfACourseNotBoughtOpenOnlyWhenFree() {
        CourseActivity page = open(CourseActivity.class, "id", "1");
        RecyclerView records = list(root(page), AllRecordAdapter.class);
        // On a course not bought, the free quiz still opens as a quiz, while the PDF and the test
        // show purchase toasts instead.
        tap(records, 0);
        assertEquals("11 true", extras(started(page, TestActivity.class), "test_id", "isQuiz"));
        tap(records, 1);
        assertEquals("You have to purchase the course to view this PDF", ShadowToast.getTextOfLatestToast());
        tap(records, 2);
        assertEquals("You have to purchase the course to attempt this test", ShadowToast.getTextOfLatestToast());
        own("1");
        // After own("1") the page is opened again, because the earlier instance was built before
        // the course was owned.
        records = list(root(open(CourseActivity.class, "id", "1")), AllRecordAdapter.class);
        // The list's context is the new activity, which is the one whose started intents must be
        // read.
        Activity bought = (Activity) records.getContext();
        tap(records, 1);
        // Once the course is bought, its PDF opens with save_flag 0 and its test opens with isQuiz
        // false.
        assertEquals("https://example.com/pdfs/ratios.pdf 0", extras(started(bought, PdfViewerActivity.class), "url", "save_flag"));
        tap(records, 2);
        assertEquals("12 false", extras(started(bought, TestActivity.class), "test_id", "isQuiz"));
    }

    @Test
    public void freeClassOpensItsPdfWithItsSaveFlag() {
        FreeClassActivity classes = Robolectric.buildActivity(FreeClassActivity.class).setup().get();
        tap(list(root(classes), RowAdapter.class), 0);
        assertEquals("https://example.com/pdfs/series.pdf Free class: Number series 0",
                extras(started(classes, PdfViewerActivity.class), "url", "title", "save_flag"));
    }

    @Test
    public void childCourseOpensAsAFolder() {
        ChildCoursesActivity children = open(ChildCoursesActivity.class, ChildCoursesActivity.PARENT_ID, "1");
        RecyclerView list = children.findViewById(R.id.child_course_list);
        // The test waits until both child rows are laid out before tapping the second row's text2
        // view.
        waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(android.R.id.text2).performClick();
        assertEquals("3", started(children, ChildCoursesActivity.class).getStringExtra(ChildCoursesActivity.PARENT_ID));
        // A nested child opens a new screen on top instead of replacing this one.
        assertFalse(children.isFinishing());
    }

    @Test
    public void offlineCourseOpensWhenBoughtOrFreeAndIsBoughtOtherwiseWithItsBook() {
        // Course "1" is owned, so the first row opens the course page directly.
        own("1");
        OfflineCenterCoursesActivity centre = open(OfflineCenterCoursesActivity.class, "centerName", "Guwahati");
        RecyclerView courses = list(root(centre), OfflineCourseAdapter.class);
        tap(courses, 0);
        assertEquals("1", started(centre, CourseActivity.class).getStringExtra("id"));
        tap(courses, 2);
        // The third row opens without ownership, unlike the fourth, which goes to checkout with
        // book set to 1.
        assertEquals("3", started(centre, CourseActivity.class).getStringExtra("id"));
        tap(courses, 3);
        assertEquals("5 250.0 1", fields(checkout(centre), "item_id", "price", "book"));
        tap(courses, 1);
        // The second row places an order with the backend directly, without going through
        // checkout. The test waits for a second entry in orders and reads index 1.
        waitUntil(() -> backend.data().getAsJsonArray("orders").size() == 2);
        assertEquals("2 1499.0 0", fields(backend.data().getAsJsonArray("orders").get(1).getAsJsonObject(), "item_id", "price", "book"));
    }

    @Test
    public void teacherRequestChecksThePhoneNumberAndTeacherPdfsOpen() {
        UpTeacherDetailsActivity teacher = open(UpTeacherDetailsActivity.class, "id", "21");
        tap(list(root(teacher), InstructorAdapter.class), 0);
        assertEquals("https://example.com/pdfs/shortcuts.pdf Reasoning shortcuts 1",
                extras(started(teacher, PdfViewerActivity.class), "url", "title", "save_flag"));
        // The request button opens requestDialog, and the phone field is found as the only
        // EditText in it.
        teacher.findViewById(R.id.request_button).performClick();
        AlertDialog request = teacher.requestDialog;
        EditText phone = (EditText) find(sheet(), view -> view instanceof EditText);
        // The inputs are empty, too short, and ten digits with surrounding spaces; the last is
        // accepted, so the length check ignores the spaces.
        String[] inputs = {"", "90000", " 9000000000 "};
        String[] toasts = {"Please Enter your phone number to continue", "Please Enter 10 digit number",
                "Your Request is successfully Submitted"};
        for (int i = 0; i < inputs.length; i++) {
            phone.setText(inputs[i]);
            request.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // The dialog stays open for the first two failures and closes only after the request
            // succeeds.
            assertEquals(i < 2, request.isShowing());
        }
    }

    @Test
    public void sliderCourseIsBoughtAloneOrWithItsUpSellItems() {
        SliderCourseActivity alone = open(SliderCourseActivity.class, "id", "3");
        // The course model loads asynchronously, and the buy button needs it before showing its
        // options.
        waitUntil(() -> alone.courseModel != null);
        alone.findViewById(R.id.buy).performClick();
        withText(sheet(), "Buy Course").performClick();
        // Buying the course alone sets purchaseOption 0, and the sheet then shows a price of ₹ 0.
        assertEquals(0, alone.purchaseOption);
        assertTrue(shownTexts(sheet()).containsAll(List.of("General Awareness", "₹ 0")));
        SliderCourseActivity upSell = open(SliderCourseActivity.class, "id", "4");
        waitUntil(() -> upSell.courseModel != null);
        upSell.findViewById(R.id.buy).performClick();
        // Selecting the second up-sell row and confirming stores the selection as JSON under
        // COURSE_UPSELL_ITEMS.
        tap(list(sheet(), UpSellAdapter.class), 1);
        sheet().findViewById(R.id.confirm_button).performClick();
        assertEquals("{\"72\":\"150\"}", upSell.sharedpreferences.getString("COURSE_UPSELL_ITEMS", ""));
        // The sheet total becomes ₹ 449, and the Razorpay option sends that same amount to
        // checkout as 449.0.
        assertTrue(shownTexts(sheet()).contains("₹ 449"));
        sheet().findViewById(R.id.razorpay_layout).performClick();
        assertEquals("4 1 449.0", fields(checkout(upSell), "item_id", "item_type", "price"));
    }

    @Test
    public void studyMaterialPageSellsItsItemsWithRazorpay() {
        StudyMaterialActivity material = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
        // The study material row is found by its text, and it reaches checkout with item_type 2.
        tap(listShowing(root(material), "Printed SSC book"), 0);
        assertEquals("62 2 350.0", fields(checkout(material), "item_id", "item_type", "price"));
    }

    @Test
    public void pdfNoteOpensItsPdf() {
        PDFNotesDynamicActivity notes = Robolectric.buildActivity(PDFNotesDynamicActivity.class).setup().get();
        // The second note row opens its PDF with save_flag 0.
        tap(list(root(notes), PdfNotesAdapter.class), 1);
        assertEquals("https://example.com/pdfs/seating.pdf Seating arrangement notes 0",
                extras(started(notes, PdfViewerActivity.class), "url", "title", "save_flag"));
    }

    @Test
    public void newDesignCardOpensTheContentsOfABoughtCourseAndTheDetailsOfAnother() {
        // ENABLE_NEW_UI is set in the backend configuration and pushed into FeatureFlags, so the
        // folder list is built with NewCourseAdapter.
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_NEW_UI", "1");
        FeatureFlags.setConfig(new Gson().fromJson(backend.data().get("configuration"), ConfigurationModel.class));
        // The second folder course is marked isPaid "1" and opens its tab contents, while the
        // first opens the explore screen.
        backend.data().getAsJsonArray("folderCourses").get(1).getAsJsonObject().addProperty("isPaid", "1");
        FolderCoursesActivity folders = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        RecyclerView courses = list(root(folders), NewCourseAdapter.class);
        tap(courses, 1);
        started(folders, FolderCourseTabContentsActivity.class);
        tap(courses, 0);
        started(folders, FolderCourseExploreActivity.class);
        stopPaging(folders);
    }

    @Test
    public void playerSettingsTickTheOptionInUseAndTakeATap() {
        YoutubePlayer2Activity player = Robolectric.buildActivity(YoutubePlayer2Activity.class).setup().get();
        for (int button : new int[] {R.id.speed_button, R.id.quality_button}) {
            player.findViewById(button).performClick();
            RecyclerView options = list(sheet(), PlayerSettingsAdapter.class);
            // The option in use is row 2 for speed and row 0 for quality. Its tick drawable loads
            // asynchronously, so the test waits for it to appear.
            int ticked = button == R.id.speed_button ? 2 : 0;
            waitUntil(() -> ((ImageView) ListFixture.row(options, ticked).findViewById(R.id.tick)).getDrawable() != null);
            // The other row checked is row 1 when the ticked row is 0, and row 0 otherwise; it
            // must have no tick.
            assertEquals(null, ((ImageView) ListFixture.row(options, ticked == 0 ? 1 : 0).findViewById(R.id.tick)).getDrawable());
            // Tapping row 3 picks a different option, and the loop then repeats the check for the
            // quality button.
            tap(options, 3);
        }
    }
}
