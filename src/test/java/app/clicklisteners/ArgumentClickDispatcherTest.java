/*
 * Drives app screens through Robolectric and taps list rows found by their shown text, then checks
 * what each tap leads to. The result can be a started activity and its extras, a shared or copied
 * text, a toast, a shown dialog, or the fields of a checkout. Helpers from ListFixture and
 * StartFixture find lists, bottom sheets and started intents. Between steps, the backend data or
 * flags can be changed to switch the branch a tap takes. Steps within a test depend on order,
 * because each tap starts from the state the previous one left.
 */
package app.clicklisteners;

import static app.clicklisteners.ListFixture.checkout;
import static app.clicklisteners.ListFixture.extras;
import static app.clicklisteners.ListFixture.fields;
import static app.clicklisteners.ListFixture.listShowing;
import static app.clicklisteners.ListFixture.sheet;
import static app.clicklisteners.ListFixture.started;
import static app.clicklisteners.ListFixture.tap;
import static com.appx.core.activity.StartFixture.launchHome;
import static com.appx.core.activity.StartFixture.showInMain;
import static com.appx.core.activity.StartFixture.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.DevMenuFileIssueFragment;
import com.appx.core.activity.*;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.assam.edu.R;
import com.google.gson.Gson;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.course.ui.AllCoursesFragment;
import app.course.ui.BlogsFragment;
import app.course.ui.ComboFragment;
import app.course.ui.DoubtsFragment;
import app.course.ui.JobNotificationsFragment;
import app.course.ui.OffersFragment;

/** Each case of devmenu.ArgumentClickDispatcher, from the screen a user reaches it on, against the backend stand-in. */
public class ArgumentClickDispatcherTest extends ScreenTest {
    /**
     * Searches from the activity window's decor view, the top of its view tree, for the list
     * showing the given row text.
     */
    private static RecyclerView list(Activity activity, String row) {
        return listShowing(activity.getWindow().getDecorView(), row);
    }

    private static void tapRow(Activity activity, String row) {
        tapRow(list(activity, row), row);
    }

    /**
     * Clicks the first attached child whose texts contain the row, then stops; RecyclerView only
     * counts laid-out children, so if no child shows the row, nothing is clicked and no error is
     * raised.
     */
    private static void tapRow(RecyclerView list, String row) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(row)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    /**
     * The chooser wraps the real share intent under EXTRA_INTENT, and the shared text is read from
     * that inner intent.
     */
    private static String shared(Intent chooser) {
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void show(MainActivity main, Fragment section) {
        // commitNow swaps the section in synchronously, so its list exists before the next tap.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, section).commitNow();
    }

    private String clipboard() {
        // Reads the first item of the primary clip as text; getPrimaryClip returns null when
        // nothing was copied, so this call then fails with a NullPointerException.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String dialogText() {
        // Texts of the most recently shown dialog, in the bracketed, comma-separated form that the
        // assertions compare.
        return shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void devMenuCopiesTheIssueWithTheDevice() {
        SettingActivity activity = open(SettingActivity.class);
        DevMenuFileIssueFragment issue = (DevMenuFileIssueFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.file_issue_container);
        issue.description.setText("The video stops");
        ((ViewGroup) issue.requireView()).getChildAt(1).performClick();
        assertTrue(clipboard().startsWith("The video stops\n\nDevice: "));
        assertEquals("Issue copied to the clipboard", toast());
    }

    @Test
    public void aCategorysCourseIsBoughtAfterItsUpSellOrAtOnce() {
        CategorizedCourseActivity activity = open(CategorizedCourseActivity.class);
        // Before each tap, the list under R.id.layout is looked up again by the row it must show.
        tapRow(listShowing(activity.findViewById(R.id.layout), "Banking"), "Banking");
        tapRow(listShowing(activity.findViewById(R.id.layout), "Banking Foundation"), "Banking Foundation");
        assertTrue(shows(((android.app.Dialog) ShadowDialog.getLatestDialog()), "₹ 999"));
        tapRow(listShowing(activity.findViewById(R.id.layout), "Bank Clerk Test Series"), "Bank Clerk Test Series");
        // Picks the first up-sell item in the sheet and confirms it; the choice is saved as a JSON
        // map from item id 71 to its price, 200.
        tap(listShowing(sheet(), "Bank Clerk Practice Book - ₹ 200"), 0);
        sheet().findViewById(R.id.confirm_button).performClick();
        assertFalse(activity.upsellDialog.isShowing());
        assertEquals("{\"71\":\"200\"}", activity.sharedPreferences.getString("COURSE_UPSELL_ITEMS", ""));
        sheet().findViewById(R.id.razorpay_layout).performClick();
        // The checkout then carries item 4, type 1, at 499.0, the three fields joined by spaces.
        assertEquals("4 1 499.0", fields(checkout(activity), "item_id", "item_type", "price"));
    }

    private static boolean shows(android.app.Dialog dialog, String text) {
        return shownTexts(dialog.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void folderCoursePaysItsOrder() {
        // The selection is stored through a separately created view model before the screen opens,
        // so the activity must read it from state shared beyond this instance.
        new FolderCourseViewModel().setSelectedCourse(new Gson().fromJson("{id:'5',courseName:'ADRE',price:'799'}", CourseModel.class));
        FolderCourseDetailActivity activity = open(FolderCourseDetailActivity.class);
        click(activity, R.id.buy_course);
        activity.paymentsBinding.payButton.performClick();
        assertFalse(activity.paymentDialog.isShowing());
        assertEquals("5 10 799.0", fields(checkout(activity), "item_id", "item_type", "price"));
    }

    @Test
    public void popUpTapOpensTheScreenOfItsTypeFlag() {
        MainActivity main = (MainActivity) launchHome().requireActivity();
        // Each row holds the typeFlag, the expected activity class or null, the extra keys, and
        // their expected space-joined values; flag 6 must start nothing, and flag 4 checks no
        // extras.
        String[][] expected = {{"1", SliderCourseActivity.class.getName(), "type id url is_notification", "1 9 https://example.com/p false"},
            {"2", SliderTestSeriesActivity.class.getName(), "type id is_notification", "2 9 false"},
            {"3", YoutubePlayerActivity.class.getName(), "title url is_slider", "Batch https://example.com/p true"},
            {"4", CourseActivity.class.getName(), "", ""},
            {"5", WebViewActivity.class.getName(), "url is_notification", "https://example.com/p false"},
            {"7", FolderNewCourseDetailActivity.class.getName(), "id", "9"},
            {"8", StoreActivity.class.getName(), "id is_notification", "9 false"}, {"6", null, "", ""}};
        for (String[] flag : expected) {
            // Clears earlier starts, so getNextStartedActivity sees only this tap's intent.
            shadowOf(main).clearNextStartedActivities();
            main.showPopUps(List.of(new Gson().fromJson("{title:'Batch',typeFlag:'" + flag[0] + "',itemId:'9',url:'https://example.com/p'}",
                    PopUpModel.class)));
            // Idles the main looper so the pop-up queued by showPopUps is showing before its image
            // is clicked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            main.popUpDialog.findViewById(R.id.image).performClick();
            assertFalse(main.popUpDialog.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(flag[1], next == null ? null : next.getComponent().getClassName());
            // Extras are compared only when an activity started and keys are listed; otherwise the
            // expected value is the empty string.
            assertEquals(flag[3], next == null || flag[2].isEmpty() ? "" : extras(next, flag[2].split(" ")));
        }
    }

    @Test
    public void counsellingBookingPageOpens() {
        CounsellingActivity activity = open(CounsellingActivity.class);
        // Waits until the booking button has a click listener before clicking it.
        com.appx.core.activity.StartFixture.waitUntil(() -> activity.findViewById(R.id.book_counselling).hasOnClickListeners());
        click(activity, R.id.book_counselling);
        // Taps index 1 in the sheet whose list shows the three-session strategy option; the page
        // opened must carry the strategy url.
        tap(listShowing(sheet(), "Exam strategy, three sessions"), 1);
        assertEquals("https://example.com/counselling/strategy", started(activity, CounsellingWebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void comboCourseOpensAfterTheDemoForAFreeOne() {
        MainActivity main = showInMain(new ComboFragment());
        // The free combo course first shows the View Demo toast and then starts course 3.
        tapRow(main, "General Awareness");
        assertEquals("View Demo", toast());
        assertEquals("3", started(main, CourseActivity.class).getStringExtra("id"));
        tapRow(main, "Banking Foundation");
        assertEquals("1", started(main, CourseActivity.class).getStringExtra("id"));
    }

    @Test
    public void mainMenuListsShareJobsCopyCouponsOpenBlogsDoubtsAndCourses() {
        signIn("7");
        MainActivity main = showInMain(new JobNotificationsFragment());
        tapRow(main, "Bank clerk recruitment 2025");
        // The first job tap only requests storage permission, so the loop below taps that job
        // again after the grant.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        String[] jobs = {"Bank clerk recruitment 2025", "SSC CGL tier 1 result", "Railway group D admit card"};
        // Each job kind builds its own share text around the title and link; all three end with
        // the same download line that the assertion appends.
        String[] texts = {"New vacancy on Sample Academy: \"Bank clerk recruitment 2025 \"\nhttps://example.com/jobs/clerk\n",
            "Result out: \"SSC CGL tier 1 result \" More results on Sample Academy\nhttps://example.com/jobs/cgl-result\n",
            "Admit card out: \"Railway group D admit card \" More admit cards on Sample Academy\nhttps://example.com/jobs/group-d\n"};
        for (int i = 0; i < jobs.length; i++) {
            tapRow(main, jobs[i]);
            assertEquals(texts[i] + "Download the app for every job alert.", shared(shadowOf(main).getNextStartedActivity()));
        }
        show(main, new OffersFragment());
        tapRow(main, "20% off every course");
        assertEquals("SAVE20", clipboard());
        show(main, new BlogsFragment());
        tapRow(main, "How to plan the last month before prelims");
        assertEquals("https://example.com/blog/last-month", started(main, WebViewActivity.class).getStringExtra("url"));
        show(main, new DoubtsFragment());
        tapRow(main, "How is compound interest asked in prelims?");
        assertEquals("[How is compound interest asked in prelims?, https://example.com/audio/doubt-1.mp3]", dialogText());
        // HOLDER_CLICKS set to true in the fragment's arguments selects the behaviour checked
        // below: the paid course opens, and General Awareness shows a payment dialog at ₹ 0.
        Bundle holderClicks = new Bundle();
        holderClicks.putBoolean(AllCoursesFragment.HOLDER_CLICKS, true);
        Fragment courses = new AllCoursesFragment();
        courses.setArguments(holderClicks);
        show(main, courses);
        tapRow(main, "Banking Foundation");
        assertEquals("1", started(main, CourseActivity.class).getStringExtra("id"));
        tapRow(main, "General Awareness");
        assertTrue(shows(main.paymentsDialog, "₹ 0"));
    }

    @Test
    public void aPurchaseOffersItsExtensionOrOpensTheCourseAndOwnedCoursesOpenAsFolders() {
        signIn("7");
        MyPurchaseActivity activity = open(MyPurchaseActivity.class);
        tap(listShowing(activity.getSupportFragmentManager().findFragmentById(R.id.purchases).requireView(), "Banking Foundation"), 0);
        // The first purchase offers an extension at ₹ 299; the discount button then hides itself
        // and shows the coupon field.
        assertTrue(shows(activity.bottomSheet, "₹ 299"));
        activity.paymentBinding.discountButton.performClick();
        assertTrue(activity.paymentBinding.couponLayout.isShown() && !activity.paymentBinding.discountButton.isShown());
        activity.paymentBinding.payButton.performClick();
        assertEquals("1 1 299.0", fields(checkout(activity), "item_id", "item_type", "price"));
        // Setting extendedValidity to 0 in the backend data makes the same tap open the course
        // instead, so the screen is opened again to reload the purchases.
        backend.data().getAsJsonArray("purchases").get(0).getAsJsonObject().addProperty("extendedValidity", "0");
        MyPurchaseActivity again = open(MyPurchaseActivity.class);
        RecyclerView purchases = listShowing(again.getSupportFragmentManager().findFragmentById(R.id.purchases).requireView(),
                "Banking Foundation");
        tap(purchases, 0);
        assertEquals("1 1", extras(started(again, MyCourseActivity.class), "courseid", "isPurchased"));
        assertEquals("Banking Foundation", new CourseViewModel().getSelectedCourseModel().getCourseName());
        // The purchases list sits three parents below the page, and the owned-courses list is
        // added later as the page's third child, hence the wait.
        ViewGroup page = (ViewGroup) purchases.getParent().getParent().getParent();
        com.appx.core.activity.StartFixture.waitUntil(() -> page.getChildCount() == 3);
        tap((RecyclerView) page.getChildAt(2), 0);
        assertEquals("1", started(again, CourseActivity.class).getStringExtra("id"));
    }

    @Test
    public void aBoughtCoursesListsOpenTheirItems() {
        new CourseViewModel().setSelectedCourse(new Gson().fromJson("{id:'1',courseName:'Banking Foundation'}", CourseModel.class));
        MyCourseActivity activity = open(MyCourseActivity.class, "courseid", "1", "isPurchased", "0");
        tapRow(activity, "Percentage change");
        Intent records = started(activity, PaidCourseRecordActivity.class);
        // Each key of the record screen's intent, in order: course 1, subject 51, topic 511, not
        // purchased (0), concept 81.
        assertEquals("1 51 511 0 81", extras(records, "courseid", "subjectid", "topicid", "isPurchased", "conceptid"));
        assertTrue(list(org.robolectric.Robolectric.buildActivity(PaidCourseRecordActivity.class, records).setup().get(),
                "Quiz: Percentages").isShown());
        tapRow(activity, "Reasoning");
        assertEquals("1 52", extras(started(activity, FreeCourseTopicActivity.class), "examid", "subjectid"));
        tapRow(activity, "Live: Reasoning puzzles");
        assertEquals("rsn-live-01", started(activity, YoutubePlayer2Activity.class).getStringExtra("videoId"));
        tapRow(activity, "What is 20% of 150?");
        assertEquals("[What is 20% of 150?, 30]", dialogText());
        tapRow(activity, "Bank Clerk Test Series");
        assertEquals("4", started(activity, CourseActivity.class).getStringExtra("id"));
        tapRow(activity, "Live now: Quant marathon");
        assertEquals("Live now: Quant marathon", started(activity, LivePlayer2Activity.class).getStringExtra("title"));
        // The course list's parent holds more lists: child 2 opens the course, and child 4 toasts
        // the course name, or shares a folder-course link once dynamic links are on.
        ViewGroup page = (ViewGroup) list(activity, "Banking Foundation").getParent();
        tap((RecyclerView) page.getChildAt(2), 0);
        assertEquals("1", started(activity, CourseActivity.class).getStringExtra("id"));
        tap((RecyclerView) page.getChildAt(4), 0);
        assertEquals("Banking Foundation", toast());
        // These flags change, on the same open screen, both the live row, which now asks for a
        // purchase, and the share row.
        flags("{ENABLE_PURCHASE_CHECK:'1',ENABLE_DYNAMIC_LINK:'1'}");
        tapRow(activity, "Live now: Quant marathon");
        assertEquals("You have to purchase the course to view this PDF", toast());
        tap((RecyclerView) page.getChildAt(4), 0);
        assertEquals("Banking Foundation\ncom.assam.edu://folder-courses/1", shared(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void pdfNotesOpenAndNotesOnSaleAreBoughtAtTheirInstalmentOrPrice() {
        PDFDynamicCategoryActivity activity = open(PDFDynamicCategoryActivity.class, "category", "Reasoning");
        tapRow(activity, "Seating arrangement notes");
        assertEquals("https://example.com/pdfs/seating.pdf", started(activity, PdfViewerActivity.class).getStringExtra("url"));
        // Paid items open a price dialog, ₹ 250 for the pack and ₹ 199 for Puzzle notes, and
        // paying the latter checks out item 92, type 13.
        tapRow(activity, "Reasoning notes pack");
        assertTrue(shows((android.app.Dialog) ShadowDialog.getLatestDialog(), "₹ 250"));
        tapRow(activity, "Puzzle notes");
        assertTrue(shows((android.app.Dialog) ShadowDialog.getLatestDialog(), "₹ 199"));
        sheet().findViewById(R.id.razorpay_layout).performClick();
        assertEquals("92 13 199.0", fields(checkout(activity), "item_id", "item_type", "price"));
        PDFNotesDynamicActivity notes = open(PDFNotesDynamicActivity.class);
        tapRow(notes, "Free current affairs digest");
        // Passes only when no dialog is showing after tapping the free digest; a showing dialog
        // makes the expression non-null.
        assertNull(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing() ? null : "sheet");
        tapRow(notes, "Reasoning notes pack");
        assertTrue(shows((android.app.Dialog) ShadowDialog.getLatestDialog(), "₹ 250"));
    }

    @Test
    public void offlineCoursesOpenOrAreBoughtWithTheirBook() {
        signIn("7");
        // Storing course id 1 as owned in the default preferences makes Banking Foundation open
        // directly.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet(CourseViewModel.MY_COURSE_IDS, Set.of("1")).apply();
        OfflineCenterCoursesActivity activity = open(OfflineCenterCoursesActivity.class);
        tapRow(activity, "Banking Foundation");
        assertEquals("1", started(activity, CourseActivity.class).getStringExtra("id"));
        tapRow(activity, "General Awareness");
        assertEquals("3", started(activity, CourseActivity.class).getStringExtra("id"));
        tapRow(activity, "Typing Practice");
        // Typing Practice checks out with book set to 1; once the backend orders are removed, SSC
        // Complete Course checks out with book set to 0.
        assertEquals("5 250.0 1", fields(checkout(activity), "item_id", "price", "book"));
        backend.data().remove("orders");
        tapRow(activity, "SSC Complete Course");
        assertEquals("2 1499.0 0", fields(checkout(activity), "item_id", "price", "book"));
    }
}
