/*
 * Tests each case of ItemClickDispatcher by opening the screen that owns a list, tapping a row or
 * a button in it, and reading back the result. The result is read as the Intent started for an
 * expected activity, the item_id, item_type and price of the checkout order, a toast, or what is
 * stored in the default preferences. Lists, sheets and rows are found through ListFixture helpers,
 * and the screens load their data asynchronously, so steps wait with waitUntil. The backend data
 * and the preferences stay set across screens within one test. When a test checks a second screen,
 * it first removes orders, and where needed clears the preferences, so results from the first
 * screen do not mix in.
 */
package app.clicklisteners;

import static app.clicklisteners.ListFixture.checkout;
import static app.clicklisteners.ListFixture.extras;
import static app.clicklisteners.ListFixture.fields;
import static app.clicklisteners.ListFixture.list;
import static app.clicklisteners.ListFixture.listShowing;
import static app.clicklisteners.ListFixture.sheet;
import static app.clicklisteners.ListFixture.started;
import static app.clicklisteners.ListFixture.tap;
import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.showInMain;
import static com.appx.core.activity.StartFixture.stopPaging;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.*;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.assam.edu.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.course.ui.ExamCategoryPagerFragment;
import app.course.ui.TestSeriesFragment;
import app.course.ui.VideoDoubtFragment;
import app.course.ui.VideoLinkFetcher;
import app.listener.CourseUpsellAdapter;
import app.listener.UpSellAdapter;
import app.listener.YoutubeClassViewHolder;

/** Each case of ItemClickDispatcher, from the screen a user reaches it on, against the backend stand-in. */
public class ItemClickDispatcherTest extends ScreenTest {
    /** Chooses the second up-sell item (id 72, ₹ 150) on the up-sell sheet and confirms. */
    private static void chooseSecondUpSell() {
        tap(list(sheet(), UpSellAdapter.class), 1);
        sheet().findViewById(R.id.confirm_button).performClick();
    }

    private String upSells() {
        // The chosen up-sells are stored as one JSON object from item id to price, for example
        // {"72":"150"}. Unset, this reads as empty.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("COURSE_UPSELL_ITEMS", "");
    }

    /** The list under the heading of the course page. */
    private static RecyclerView listUnder(CourseActivity page, int heading) {
        // The heading is matched by its text, and the list must be the very next child after it in
        // the same parent.
        View title = ListFixture.withText(page.getWindow().getDecorView(), page.getString(heading));
        ViewGroup content = (ViewGroup) title.getParent();
        return (RecyclerView) content.getChildAt(content.indexOfChild(title) + 1);
    }

    @Test
    public void upSellConfirmStoresTheChosenItemsAndPaysTheTotal() {
        ExampurStyleCourseActivity exampur = open(ExampurStyleCourseActivity.class);
        waitUntil(() -> exampur.courseAdapter != null);
        // Row 3's course button opens the up-sell sheet for course 4.
        ListFixture.row(exampur.courseList, 3).findViewById(R.id.course_button).performClick();
        chooseSecondUpSell();
        assertEquals("{\"72\":\"150\"}", upSells());
        // The order records course 4, item type 1 and the total price. Choosing item 72 at 150
        // gives 449.0, and item 71 at 200 gives 499.0 in the next test, so the 50 between them
        // comes from the up-sell price.
        assertEquals("4 1 449.0", fields(checkout(exampur), "item_id", "item_type", "price"));

        backend.data().remove("orders");
        // commit writes synchronously, so the second screen starts with no stored up-sells.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
        FitAppSliderCourseActivity fit = open(FitAppSliderCourseActivity.class, "id", "4");
        waitUntil(() -> fit.courseModel != null);
        click(fit, R.id.buy);
        chooseSecondUpSell();
        // Confirming the up-sell must also close that screen's up-sell dialog.
        assertFalse(fit.upSellDialog.isShowing());
        assertEquals("{\"72\":\"150\"}", upSells());
        assertEquals("4 1 449.0", fields(checkout(fit), "item_id", "item_type", "price"));
    }

    @Test
    public void upSellConfirmOpensThePaymentSheetThatPaysTheOrder() {
        FolderNewCourseDetailActivity folder = open(FolderNewCourseDetailActivity.class, "id", "4");
        waitUntil(() -> folder.courseModel != null);
        click(folder, R.id.buy);
        chooseSecondUpSell();
        assertEquals("{\"72\":\"150\"}", upSells());
        // After confirming, the payment sheet shows the total including the up-sell.
        assertTrue(shownTexts(sheet()).contains("₹ 449"));
        sheet().findViewById(R.id.razorpay_layout).performClick();
        assertFalse(folder.paymentDialog.isShowing());
        assertEquals("4 1 449.0", fields(checkout(folder), "item_id", "item_type", "price"));

        backend.data().remove("orders");
        LinkedCourseActivity linked = open(LinkedCourseActivity.class, "id", "4");
        waitUntil(() -> linked.courseModel != null);
        click(linked, R.id.buy);
        // Here the first up-sell (71 at 200) is chosen, so the total below is 499.0.
        tap(list(sheet(), UpSellAdapter.class), 0);
        sheet().findViewById(R.id.confirm_button).performClick();
        assertEquals("{\"71\":\"200\"}", upSells());
        linked.paymentsBinding.payButton.performClick();
        // Paying shows the loader and closes the payment dialog before the order is checked.
        assertEquals(View.VISIBLE, linked.paymentsBinding.loader.getVisibility());
        assertFalse(linked.paymentDialog.isShowing());
        assertEquals("4 1 499.0", fields(checkout(linked), "item_id", "item_type", "price"));
        // The up-sell course's name on the screen opens that course's page, course 4.
        ListFixture.withText(linked.getWindow().getDecorView(), "Bank Clerk Test Series").performClick();
        assertEquals("4", started(linked, CourseActivity.class).getStringExtra("id"));
    }

    @Test
    public void aCouponGoesToTheWebApiAndAnEmptyOneIsRefused() {
        // The first course of folderCourses is set as the selected course before the detail screen
        // opens.
        new FolderCourseViewModel().setSelectedCourse(new Gson().fromJson(
                backend.data().getAsJsonArray("folderCourses").get(0), CourseModel.class));
        FolderCourseDetailActivity folder = open(FolderCourseDetailActivity.class);
        click(folder, R.id.buy_course);
        // An empty coupon is refused with the coupon_alert toast and changes nothing.
        folder.paymentsBinding.couponButton.performClick();
        assertEquals(context.getString(R.string.coupon_alert), toast());
        folder.paymentsBinding.couponInput.setText("save10");
        folder.paymentsBinding.couponButton.performClick();
        waitUntil(() -> "₹ 449.1".equals(folder.paymentsBinding.itemPrice.getText().toString()));
        folder.paymentsBinding.payButton.performClick();
        // The coupon's price of 449.1 is what the order is paid at.
        assertEquals("101 10 449.1", fields(checkout(folder), "item_id", "item_type", "price"));
    }

    @Test
    public void counsellingSheetShowsThePriceAndPaysNow() {
        // With ENABLE_DISCOUNT on, the coupon control is available on the sheet.
        flags("{ENABLE_DISCOUNT:'1'}");
        CounsellingActivity counselling = open(CounsellingActivity.class);
        RecyclerView packages = counselling.findViewById(R.id.packages);
        row(packages, 2).performClick();
        // The package in row 2 hides the instalment button, while row 0 shows it, so its
        // visibility follows the tapped package.
        assertEquals(View.GONE, counselling.paymentsBinding.installmentButton.getVisibility());
        row(packages, 0).performClick();
        assertTrue(shownTexts(sheet()).containsAll(java.util.List.of("Career counselling, one session", "₹ 499")));
        assertEquals(View.VISIBLE, counselling.paymentsBinding.installmentButton.getVisibility());
        // The discount layout stays hidden until the apply-coupon button is tapped.
        assertEquals(View.GONE, counselling.paymentsBinding.discountLayout.getVisibility());
        counselling.paymentsBinding.applyCouponButton.performClick();
        assertEquals(View.VISIBLE, counselling.paymentsBinding.discountLayout.getVisibility());
        counselling.paymentsBinding.paymentMethodLayout.performClick();
        assertFalse(counselling.paymentDialog.isShowing());
        // Choosing the payment method closes the sheet and orders package 1 with item type 12.
        assertEquals("1 12 499.0", fields(checkout(counselling), "item_id", "item_type", "price"));
    }

    @Test
    public void categorizedCourseOpensABoughtOneAndBuysAnotherAtItsPriceOrPlan() {
        CategorizedCourseActivity categorized = open(CategorizedCourseActivity.class);
        RecyclerView courses = categorized.findViewById(R.id.course_list);
        row(courses, 0).performClick();
        // Row 0 opens its course page.
        assertEquals("1", started(categorized, CourseActivity.class).getStringExtra("id"));
        row(courses, 1).performClick();
        // Row 1 first shows a plan list, and taking plan 0 orders course 2 at 999.0.
        tap(list(sheet(), CourseUpsellAdapter.class), 0);
        assertEquals("2 1 999.0", fields(checkout(categorized), "item_id", "item_type", "price"));
        backend.data().remove("orders");
        row(courses, 3).performClick();
        // Row 3 is ordered at 299.0 without a plan being taken here.
        assertEquals("4 1 299.0", fields(checkout(categorized), "item_id", "item_type", "price"));
        // Each of the two purchases adds one purchase notification.
        assertEquals(2, backend.data().getAsJsonArray("purchaseNotifications").size());
    }

    @Test
    public void examCategoryTabTurnsThePagerWhoseCoursesOpenOrShowTheirPlans() {
        ExamCategoryPagerFragment pager = new ExamCategoryPagerFragment();
        MainActivity main = showInMain(pager);
        View root = main.getWindow().getDecorView();
        waitUntil(() -> pager.viewPager.getAdapter() != null);
        // The tab labels keep the order of the exam categories.
        assertEquals(java.util.List.of("Banking", "SSC", "For All"), pager.examCategories);
        ListFixture.withText(root, "SSC").performClick();
        assertEquals(1, pager.viewPager.getCurrentItem());
        // Idling the main looper lets the selected page finish laying out its list before a row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(listShowing(root, "SSC Complete Course"), 0);
        // A course of the SSC page shows its plans in a sheet, each with its duration and price.
        assertTrue(shownTexts(list(sheet(), CourseUpsellAdapter.class)).contains("6 months - ₹ 999"));
        tap(listShowing(root, "Banking Foundation"), 0);
        assertEquals("1", started(main, CourseActivity.class).getStringExtra("id"));
    }

    @Test
    public void coursePageRecordingsTestSeriesAndQuizResultsOpenAndALockedRecordingToasts() {
        CourseActivity page = open(CourseActivity.class, "id", "1");
        // The doubts heading shows once the course page has loaded, and only then are the lists
        // under the headings tapped.
        waitUntil(() -> shows(page, page.getString(R.string.doubts)));
        tap(listUnder(page, R.string.live_classes), 0);
        YoutubePlayer2Activity player = Robolectric.buildActivity(YoutubePlayer2Activity.class,
                started(page, YoutubePlayer2Activity.class)).setup().get();
        VideoDoubtFragment panel = (VideoDoubtFragment) player.getSupportFragmentManager().findFragmentById(R.id.doubt_container);
        // The doubt panel receives the course id and shows its lock.
        assertEquals(java.util.List.of("1", View.VISIBLE), java.util.List.of(panel.requireArguments().getString("courseId"), panel.binding.lock.getVisibility()));
        RecyclerView recordings = listUnder(page, R.string.watch_live_videos);
        tap(recordings, 0);
        assertEquals("int-rec-01 Recorded: Interest basics 1 0",
                extras(started(page, LivePlayer2Activity.class), "url", "title", "courseId", "isPurchased"));
        flags("{ENABLE_PURCHASE_CHECK:'1'}");
        // With ENABLE_PURCHASE_CHECK on, the second recording is refused with a toast instead of
        // opening.
        tap(recordings, 1);
        assertEquals("You have to purchase the course to view this PDF", toast());
        tap(listUnder(page, R.string.quiz_results), 0);
        // A quiz result row shows its question on the same page.
        waitUntil(() -> shows(page, "What is 25% of 80?"));
        tap(listUnder(page, R.string.test_series), 0);
        assertEquals("5", started(page, TestActivity.class).getStringExtra("test_id"));
        flags("{ENABLE_DYNAMIC_LINK:'1'}");
        // With ENABLE_DYNAMIC_LINK on, the same test-series row shares instead of starting the
        // test. The shared text is the series name, then a line with the app's link to series 5.
        tap(listUnder(page, R.string.test_series), 0);
        // The share arrives as a chooser, and the text sits on the Intent wrapped in EXTRA_INTENT.
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Banking mock tests\ncom.assam.edu://test-series/5", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void coursePageDoubtShowsItsCommentsWithTheirAudio() {
        CourseActivity page = open(CourseActivity.class, "id", "1");
        waitUntil(() -> shows(page, page.getString(R.string.doubts)));
        tap(listUnder(page, R.string.doubts), 0);
        tap(listShowing(sheet(), "Divide both sides by 3."), 0);
        // Tapping a comment adds its audio link on a line under the comment's text.
        assertTrue(shownTexts(sheet()).contains("Divide both sides by 3.\nhttps://example.com/audio/32.mp3"));
    }

    @Test
    public void youtubeClassesPlayFromTheirDialogOrOpenTheirPdf() {
        CourseActivity page = open(CourseActivity.class, "id", "1");
        ListFixture.withText(page.getWindow().getDecorView(), page.getString(R.string.course_details)).performClick();
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        CourseExploreActivity main = Robolectric.buildActivity(CourseExploreActivity.class, started(page, CourseExploreActivity.class)).setup().get();
        // The latest dialog is kept before the tap so the wait can tell when a new dialog has
        // appeared.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.youtube_classes).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        android.app.Dialog classes = ShadowDialog.getLatestDialog();
        View row = row(list(classes.getWindow().getDecorView(), YoutubeClassViewHolder.ClassAdapter.class), 0);
        row.findViewById(R.id.pdf).performClick();
        // The PDF button passes the class's video id as url, with a save_flag of "0".
        assertEquals("yt-simplify-01 Simplification in one hour 0",
                extras(started(main, PdfViewerActivity.class), "url", "title", "save_flag"));
        row.findViewById(R.id.title).performClick();
        // Tapping the title starts the player with is_notification false and chat_status "1", and
        // closes the classes dialog.
        assertEquals("yt-simplify-01 Simplification in one hour false 1",
                extras(started(main, YoutubePlayer2Activity.class), "videoId", "title", "is_notification", "chat_status"));
        assertFalse(classes.isShowing());
        row.findViewById(R.id.details).performClick();
        // The row's details button also starts the player, even after the dialog has closed.
        started(main, YoutubePlayer2Activity.class);
    }

    @Test
    public void courseToEnrolInOpensItsPageToBuyOrTheBoughtCourse() {
        // The third course is marked paid before the page opens, so the enrol list is built with
        // it paid.
        backend.data().getAsJsonArray("courses").get(2).getAsJsonObject().addProperty("isPaid", "1");
        CourseActivity page = open(CourseActivity.class, "id", "1");
        waitUntil(() -> shows(page, page.getString(R.string.enrol)));
        tap(listUnder(page, R.string.enrol), 0);
        // The first row opens course 4's page to buy it, while the second opens course 3's own
        // page.
        assertEquals("4", started(page, FolderNewCourseDetailActivity.class).getStringExtra("id"));
        tap(listUnder(page, R.string.enrol), 1);
        assertEquals("3", started(page, CourseActivity.class).getStringExtra("id"));
    }

    @Test
    public void freeClassesPlayOnYoutubeInTheWebViewOrAtTheirVimeoLink() {
        MainActivity main = showInMain(new VideoLinkFetcher());
        View root = main.getWindow().getDecorView();
        // All three rows share this title, so each is picked by index.
        tap(listShowing(root, "Free class: Number series"), 0);
        assertEquals("num-ser-01 Free class: Number series", extras(started(main, YoutubePlayerActivity.class), "videoId", "title"));
        tap(listShowing(root, "Free class: Number series"), 1);
        // The second row opens its link in WebViewActivity, with rotate on.
        assertEquals("https://vimeo.com/event/4123 false true", extras(started(main, WebViewActivity.class), "url", "is_notification", "rotate"));
        tap(listShowing(root, "Free class: Number series"), 2);
        // The third row's playable link is fetched first, so the start comes later and has to be
        // waited for.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("https://player.vimeo.com/progressive/76979871-720.mp4",
                started(main, CustomExoPlayerActivity.class).getStringExtra("url"));
    }

    @Test
    public void facultyRowOpensTheMembersPage() {
        FacultyActivity faculty = open(FacultyActivity.class);
        // Index 1 picks the second view showing the member's name.
        tap(listShowing(faculty.getWindow().getDecorView(), "Rahul Bora"), 1);
        // The started FacultyActivity is built from its Intent and shows the member with their
        // subject.
        FacultyActivity member = Robolectric.buildActivity(FacultyActivity.class, started(faculty, FacultyActivity.class)).setup().get();
        assertTrue(shows(member, "Rahul Bora\nEnglish"));
    }

    @Test
    public void freeCourseCardIsChosenAndANewDesignCardsNameOpensTheCoursePage() {
        FolderCoursesActivity free = Robolectric.buildActivity(FolderCoursesActivity.class,
                new Intent(context, FolderCoursesActivity.class).putExtra(FolderCoursesActivity.FREE_COURSES_TITLE, "Free")).setup().get();
        row(listShowing(free.getWindow().getDecorView(), "Assam GK Free Course"), 0).findViewById(R.id.free).performClick();
        started(free, FolderCourseDetailActivity.class);
        // The tapped free course is kept as the selected course on FolderCourseViewModel.
        assertEquals("Assam GK Free Course", new FolderCourseViewModel().getSelectedCourse().getCourseName());

        stopPaging(free);
        // With ENABLE_NEW_UI on, a card's name opens FolderNewCourseDetailActivity with its id.
        flags("{ENABLE_NEW_UI:'1'}");
        FolderCoursesActivity folders = open(FolderCoursesActivity.class);
        row(listShowing(folders.getWindow().getDecorView(), "Assam Police Constable"), 0).findViewById(R.id.name).performClick();
        assertEquals("101", started(folders, FolderNewCourseDetailActivity.class).getStringExtra("id"));
        // The open also posts a purchase notification, which is awaited before paging stops.
        waitUntil(() -> backend.data().has("purchaseNotifications"));
        stopPaging(folders);
    }

    @Test
    public void purchaseOpensTheCoursesInstalments() {
        signIn("7");
        MyPurchaseActivity purchases = open(MyPurchaseActivity.class);
        row(listShowing(purchases.getSupportFragmentManager().findFragmentById(R.id.purchases).requireView(), "Banking Foundation"), 0)
                .findViewById(android.R.id.text2).performClick();
        started(purchases, CourseInstallmentActivity.class);
        // The course is handed over through COURSE_INSTALLMENT_MODEL in the default preferences,
        // the same key the instalment screen is given in DispatchClickListenerTest.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getString("COURSE_INSTALLMENT_MODEL", "")
                .contains("Banking Foundation"));
    }

    @Test
    public void parentAndChildCourseRowsOpenTheCoursePage() {
        ChildCoursesActivity children = open(ChildCoursesActivity.class, ChildCoursesActivity.PARENT_ID, "1");
        RecyclerView list = children.findViewById(R.id.child_course_list);
        row(list, 1).findViewById(R.id.open_course).performClick();
        assertEquals("3", started(children, CourseActivity.class).getStringExtra("id"));
        TextView parent = children.findViewById(R.id.parent_course);
        // The parent course's name loads after the screen opens, so it is clicked only once it has
        // text.
        waitUntil(() -> parent.getText().length() > 0);
        parent.performClick();
        assertEquals("1", started(children, CourseActivity.class).getStringExtra("id"));
    }

    @Test
    public void testSeriesRowStartsTheSeriesTest() {
        MainActivity main = showInMain(new TestSeriesFragment());
        waitUntil(() -> shows(main, "SSC mock tests"));
        ListFixture.withText(main.getWindow().getDecorView(), "SSC mock tests").performClick();
        // A test-series row starts TestActivity with its series id as test_id.
        assertEquals("6", started(main, TestActivity.class).getStringExtra("test_id"));
    }
}
