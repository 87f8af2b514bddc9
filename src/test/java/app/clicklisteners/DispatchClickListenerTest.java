/*
 * Tests each click case from the screen that builds it, driving activities and fragments under
 * Robolectric the way a user reaches them. Each test opens a screen, or shows a fragment inside
 * MainActivity, then waits with waitUntil until the backend data is on screen, since lists fill
 * asynchronously. It then taps a view and checks the Intent that was started, a toast, a dialog's
 * state or what the tap wrote into backend.data(). The private helpers find views by their shown
 * text, tap list rows and tap views in the latest dialog, and all of them wait rather than assume
 * a view already exists. The h1000dp qualifier gives a tall screen, so more rows are laid out as
 * children at once.
 */
package app.clicklisteners;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.*;
import com.appx.core.model.CourseModel;
import com.appx.core.model.SliderModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.course.ui.CourseWithSliderFragment;
import app.listener.SliderAdapter;
import com.smarteist.autoimageslider.SliderViewAdapter;
import ui.AudioPickerFragment;
import ui.CheckoutFragment;
import ui.CourseDetailFragment;
import ui.CoursePurchaseFragment;
import ui.ImagePickerFragment;
import ui.QuizFragment;

/** DispatchClickListener's cases, each from the screen that creates it, used as a user reaches it. */
@Config(qualifiers = "h1000dp")
public class DispatchClickListenerTest extends ScreenTest {
    /** No pop-up over the home, so the dialogs shown are the screens' own. */
    @Before
    public void noPopUps() {
        // Runs before every test, so the flag is in the configuration's basic block before any
        // screen first reads it.
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_POPUP", "0");
    }

    /**
     * Waits until the text is shown, then clicks every laid-out child whose text equals it
     * exactly, so duplicate rows are all clicked. Each child is cast to TextView, so this only
     * suits lists whose rows are plain TextViews.
     */
    private static void tapRow(RecyclerView list, String text) {
        waitUntil(() -> shownTexts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
            }
        }
    }

    /** The view of the text in the screen, once it shows; with an index, the one in that place among the same. */
    private static View text(android.app.Activity screen, String text, int index) {
        // findViewsWithText appends to the list it is given, so the list is cleared on each poll
        // to keep a stale view from a previous pass out of the result.
        List<View> found = new ArrayList<>();
        waitUntil(() -> {
            found.clear();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the searched text, ignoring
            // case, so one string can hit several views; the index chooses among them in the order
            // the view tree yields them.
            screen.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
            // Polling stops only once there is a view at the wanted index. For example, index 2
            // needs at least three matches.
            return found.size() > index;
        });
        return found.get(index);
    }

    /**
     * Clicks the matched view, then hands back whatever next gives for that screen, so the caller
     * sees the Intent the click started.
     */
    private static Intent tap(android.app.Activity screen, String text, int index) {
        text(screen, text, index).performClick();
        return next(screen);
    }

    /**
     * Only the most recently shown dialog is searched, so this must follow the tap that opened the
     * dialog.
     */
    private static void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static MainActivity show(Fragment screen) {
        return com.appx.core.activity.StartFixture.showInMain(screen);
    }

    /** Taps a slide of the home slider made from the JSON; the intent it started. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Intent tapSlide(MainActivity home, String slideJson) {
        // A fresh adapter is built over a single SliderModel parsed from the JSON (Gson's fromJson
        // on a string reads leniently, so unquoted names and single quotes are accepted). Binding
        // position 0 and clicking the item view runs the click handler set up in binding, without
        // scrolling the real slider.
        SliderViewAdapter adapter = new SliderAdapter(home, List.of(new Gson().fromJson(slideJson, SliderModel.class)), false);
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(home));
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        return next(home);
    }

    @Test
    public void aSlideOpensTheScreenOfItsTypeWithItsExtras() {
        CourseWithSliderFragment homeScreen = com.appx.core.activity.StartFixture.launchHome();
        MainActivity home = (MainActivity) homeScreen.requireActivity();
        ViewGroup slides = (ViewGroup) homeScreen.binding.slider;
        // The slider inflates its slides after the home loads, so the first image may not exist
        // yet. The click then goes to the image's parent, not to the image itself.
        waitUntil(() -> slides.findViewById(R.id.slider_image) != null);
        ((View) slides.findViewById(R.id.slider_image).getParent()).performClick();
        assertEquals(CourseActivity.class.getName(), next(home).getComponent().getClassName());
        // A typeFlag of 6 with a specialClass object must carry the title, the link as the url
        // extra, and a specialClass flag of true into ExoLiveActivity.
        Intent live = tapSlide(home, "{typeFlag: '6', specialClass: {title: 'Review', fileLink: 'v.m3u8', ytFlag: '0'}}");
        assertEquals(List.of(ExoLiveActivity.class.getName(), "Review", "v.m3u8", true), List.of(live.getComponent().getClassName(),
                live.getStringExtra("title"), live.getStringExtra("url"), live.getBooleanExtra("specialClass", false)));
        // Each pair is a typeFlag and the class expected for it. All of them are fed the same
        // itemId and url, so only the flag picks the screen.
        String[][] slideScreens = {{"1", SliderCourseActivity.class.getName()}, {"2", SliderTestSeriesActivity.class.getName()},
            {"3", YoutubePlayerActivity.class.getName()}, {"5", WebViewActivity.class.getName()},
            {"7", FolderNewCourseDetailActivity.class.getName()}, {"10", StudyMaterialActivity.class.getName()}};
        for (String[] slide : slideScreens) {
            Intent opened = tapSlide(home, "{typeFlag: '" + slide[0] + "', itemId: '5', url: 'https://example.com'}");
            assertEquals(slide[1], opened.getComponent().getClassName());
        }
        // The same flag 20 behaves in two ways. With itemId '0' it sets the onlyBook extra, and
        // with itemId '5' it passes that id as the id extra.
        assertTrue(tapSlide(home, "{typeFlag: '20', itemId: '0'}").getBooleanExtra("onlyBook", false));
        assertEquals("5", tapSlide(home, "{typeFlag: '20', itemId: '5'}").getStringExtra("id"));
        // A flag with no case, and an empty flag, must start nothing, so next yields null here.
        assertEquals(null, tapSlide(home, "{typeFlag: '11'}"));
        assertEquals(null, tapSlide(home, "{typeFlag: ''}"));
    }

    @Test
    public void aTestSeriesShowsItsSubjectsThenTheirTestsAndATestStartsWithItsSections() {
        SliderTestSeriesActivity screen = open(SliderTestSeriesActivity.class);
        // One list is reused for all three levels: the series, then its subjects, then their
        // tests. tapRow waits for each level's text before it taps.
        tapRow(screen.list, "Banking mock tests");
        tapRow(screen.list, "Reasoning");
        tapRow(screen.list, "Reasoning mock 1");
        Intent test = next(screen);
        assertEquals(TestSectionActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("1", test.getStringExtra("testId"));
    }

    @Test
    public void aTopicShowsItsConcepts() {
        PaidCourseTopicActivity screen = open(PaidCourseTopicActivity.class, "courseId", "1", "courseType", "paid");
        tapRow(screen.list, "Number series");
        // The same list is replaced by the concepts of the tapped topic, and the screen keeps that
        // topic's id as "11".
        waitUntil(() -> shownTexts(screen.list).equals(List.of("Doubling series", "Squares and cubes")));
        assertEquals("11", screen.topicId);
    }

    @Test
    public void aCategoryShowsItsPageAndItsItemsWhichOpenTheirDemoOrAreBought() {
        StudyMaterialActivity screen = open(StudyMaterialActivity.class);
        // Tapping the tab's text must move the pager to it, which the next line checks through the
        // tab at the pager's current item.
        text(screen, "Reasoning", 0).performClick();
        assertEquals("Reasoning", screen.studyTabs.getTabAt(screen.studyPager.getCurrentItem()).getText().toString());
        waitUntil(() -> shownTexts(screen.studyList).equals(List.of("Printed SSC book")));
        screen.studyList.getChildAt(0).performClick();
        // The item in the Reasoning tab is bought, so the tap must leave exactly one order, for
        // item 62.
        waitUntil(() -> backend.data().has("orders") && backend.data().getAsJsonArray("orders").size() == 1);
        assertEquals("62", backend.data().getAsJsonArray("orders").get(0).getAsJsonObject().get("item_id").getAsString());
        text(screen, "Quantitative Aptitude", 0).performClick();
        waitUntil(() -> shownTexts(screen.studyList).equals(List.of("Banking notes")));
        // The Quantitative Aptitude item instead opens its sample, checked only through the url
        // extra of the started Intent.
        screen.studyList.getChildAt(0).performClick();
        assertEquals("https://example.com/pdfs/banking-sample.pdf", next(screen).getStringExtra("url"));
    }

    @Test
    public void aPaymentOpensItsReceipt() {
        signIn("7");
        // The instalment screen's course is written to the default preferences before the screen
        // is opened.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("COURSE_INSTALLMENT_MODEL", "{id: '1', courseName: 'Banking'}").apply();
        CourseInstallmentActivity screen = open(CourseInstallmentActivity.class);
        tapRow(screen.findViewById(R.id.list), "Instalment 2 - Rs 499");
        Intent receipt = next(screen);
        // A paid instalment opens its receipt as an ACTION_VIEW Intent whose data is the receipt's
        // PDF address.
        assertEquals(Intent.ACTION_VIEW, receipt.getAction());
        assertEquals("https://example.com/receipts/7-1-2.pdf", receipt.getDataString());
    }

    @Test
    public void aCouponAtCheckoutChangesThePriceAndAnEmptyOneIsRefused() {
        CartActivity cart = open(CartActivity.class, "course_id", "1");
        // Buy stays disabled until the course loads, so tapping it earlier would do nothing.
        waitUntil(() -> cart.findViewById(R.id.buy).isEnabled());
        click(cart, R.id.buy);
        cart.paymentBinding.discountButton.performClick();
        // The discount button adds CheckoutFragment in a transaction. Running the pending
        // transactions first makes findFragmentById find it.
        cart.getSupportFragmentManager().executePendingTransactions();
        CheckoutFragment checkout = (CheckoutFragment) cart.getSupportFragmentManager().findFragmentById(R.id.checkout_container);
        checkout.paymentsBinding.couponButton.performClick();
        assertEquals("Please enter a coupon code", toast());
        // The code is padded with spaces, so the price change shows that the coupon is accepted
        // with spaces around it.
        checkout.paymentsBinding.couponInput.setText(" save10 ");
        checkout.paymentsBinding.couponButton.performClick();
        waitUntil(() -> "₹ 899.1".equals(checkout.paymentsBinding.itemPrice.getText().toString()));
        // The new price reaches the cart's order model as well as the label, as "899.1" without
        // the currency sign.
        assertEquals("899.1", cart.orderModel.getPrice());
    }

    private CourseDetailFragment courseScreen(CourseDetailFragment screen, String userId) {
        signIn(userId);
        // Course 1 is set as the selected course on a new CourseViewModel before the screen is
        // shown.
        new CourseViewModel().setSelectedCourse(new Gson().fromJson("{id: '1', courseName: 'Banking Foundation', courseThumbnail: 't.png', test_series_id: '5'}", CourseModel.class));
        show(screen);
        // Which button appears depends on the signed-in user. In these tests, user "7" gets the
        // open button and user "8" gets the buy button.
        waitUntil(() -> screen.buyButton.isShown() || screen.openButton.isShown());
        return screen;
    }

    @Test
    public void aBoughtCourseOpensAfterThePurchaseIsReported() {
        // CoursePurchaseFragment is checked as a CourseDetailFragment, so both take the same open
        // path.
        for (CourseDetailFragment screen : List.of(new CourseDetailFragment(), new CoursePurchaseFragment())) {
            // Both passes share one backend, so the count is taken before each pass, and each open
            // must add exactly one purchase notification.
            int before = backend.data().has("purchaseNotifications") ? backend.data().getAsJsonArray("purchaseNotifications").size() : 0;
            courseScreen(screen, "7").openButton.performClick();
            Intent course = next(screen.requireActivity());
            assertEquals(List.of(CourseActivity.class.getName(), "1"), List.of(course.getComponent().getClassName(), course.getStringExtra("id")));
            waitUntil(() -> backend.data().has("purchaseNotifications") && backend.data().getAsJsonArray("purchaseNotifications").size() == before + 1);
        }
    }

    @Test
    public void thePaymentSheetClosesIntoTheNextStepAndTheCourseIsCheckedAgain() {
        CourseDetailFragment screen = courseScreen(new CourseDetailFragment(), "8");
        screen.buyButton.performClick();
        // The sheet is kept before the tap so the test can check afterwards that this same dialog
        // was dismissed.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapDialog(R.id.razorpay_layout);
        assertFalse(sheet.isShowing());
        // Choosing the payment option closes the sheet and moves paymentStep to 1. Buy stays shown
        // because the course, checked again, is still not bought for user "8".
        assertEquals(1, screen.paymentStep);
        assertTrue(screen.buyButton.isShown());
    }

    @Test
    public void aPickerAsksForTheStoragePermissionFirstThenOpensTheChooserOfItsType() {
        for (Fragment picker : List.of(new AudioPickerFragment(), new ImagePickerFragment())) {
            MainActivity host = show(picker);
            // Each picker is tapped twice in the same host: once without permission, then again
            // after it is granted.
            for (String permission : List.of("denied", "granted")) {
                ((ViewGroup) picker.requireView()).getChildAt(0).performClick();
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
                // Both the permission request and the chooser arrive as activity starts for a
                // result.
                Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
                if (permission.equals("denied")) {
                    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
                    // Only READ_MEDIA_IMAGES is granted, for the audio picker as well as the image
                    // picker.
                    shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    assertEquals(Intent.ACTION_CHOOSER, asked.getAction());
                    // The chooser wraps the real Intent in EXTRA_INTENT, and that inner Intent
                    // carries the MIME type of the picker.
                    assertEquals(picker instanceof AudioPickerFragment ? "audio/*" : "image/*",
                            ((Intent) asked.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
                }
            }
            // Permission is denied again after each picker, so the next picker also starts from
            // the denied case.
            shadowOf(host.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
    }

    @Test
    public void aSubmittedQuizIsScoredAndARecordShowsItsResult() {
        signIn("7");
        QuizFragment quiz = new QuizFragment();
        Bundle arguments = new Bundle();
        arguments.putString("quiz_title_id", "q1");
        quiz.setArguments(arguments);
        show(quiz);
        // The screen is ready once the questions container holds four children and one earlier
        // record is listed.
        waitUntil(() -> quiz.questions.getChildCount() == 4 && quiz.records.getChildCount() == 1);
        ((RadioButton) ((RadioGroup) quiz.questions.getChildAt(1)).getChildAt(1)).setChecked(true);
        ((RadioButton) ((RadioGroup) quiz.questions.getChildAt(3)).getChildAt(0)).setChecked(true);
        // The answers at children 1 and 3 of the questions container are checked as radio groups
        // before submitting, and the confirmation dialog must then be accepted.
        quiz.requireView().findViewById(R.id.submit).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertFalse(confirm.isShowing());
        // Submitting shows a 2/2 score and adds a second record to the list.
        waitUntil(() -> "Daily GK quiz: 2/2".equals(quiz.result.getText().toString()) && quiz.records.getChildCount() == 2);
        // Tapping the record row at position 0 must show that record's result, here the same 2/2.
        quiz.records.getChildAt(0).performClick();
        waitUntil(() -> "Daily GK quiz: 2/2".equals(quiz.result.getText().toString()));
        JsonArray records = backend.data().getAsJsonArray("quizRecords");
        // The score is also stored as the last entry of quizRecords in the backend.
        assertEquals("2/2", records.get(records.size() - 1).getAsJsonObject().get("score").getAsString());
    }

    @Test
    public void theQuestionPaperOpensInThePdfViewerAlsoAfterTheScreenIsMadeAgain() {
        var controller = Robolectric.buildActivity(TestSubjectiveActivity.class, new Intent(context, TestSubjectiveActivity.class).putExtra("test_id", "1")).setup();
        waitUntil(() -> controller.get().findViewById(R.id.action) != null);
        // The activity is recreated after its action view appears, so the tap below runs on the
        // new instance and the paper must still open.
        controller.recreate();
        TestSubjectiveActivity screen = controller.get();
        screen.findViewById(R.id.action).performClick();
        Intent paper = next(screen);
        assertEquals(PdfViewerActivity.class.getName(), paper.getComponent().getClassName());
        // The PDF viewer gets the paper's title and a save_flag of "1", and its url ends with the
        // paper's path.
        assertEquals(List.of("Essay writing: the economy of Assam", "1"), List.of(paper.getStringExtra("title"), paper.getStringExtra("save_flag")));
        assertTrue(paper.getStringExtra("url").endsWith("/pdfs/essay-paper.pdf"));
    }

    @Test
    public void aLiveClassOfThePlayersListOpensInTheYouTubePlayer() {
        LivePlayer2Activity live = open(LivePlayer2Activity.class, "url", "rsn-live-01", "title", "Live", "courseId", "1", "isPurchased", "0");
        // The list header expands the section before its rows can be tapped.
        click(live, R.id.list_header);
        Intent player = tap(live, "Live: Reasoning puzzles", 0);
        assertEquals(List.of("Live: Reasoning puzzles"), shownTexts(live.binding.contentBinding.expandableSection.itemsRecycler));
        // The url extra given to this screen ("rsn-live-01") becomes the videoId of
        // YoutubePlayer2Activity, and courseId and isPurchased pass through unchanged.
        assertEquals(List.of(YoutubePlayer2Activity.class.getName(), "rsn-live-01", "Live: Reasoning puzzles", "1", "0"),
                List.of(player.getComponent().getClassName(), player.getStringExtra("videoId"), player.getStringExtra("title"),
                        player.getStringExtra("courseId"), player.getStringExtra("isPurchased")));
    }

    @Test
    public void theParentCourseAndAChildCourseOpenTheirPages() {
        ChildCoursesActivity screen = open(ChildCoursesActivity.class, ChildCoursesActivity.PARENT_ID, "1");
        // Waiting for the parent's name makes sure its view-course button is laid out before it is
        // tapped.
        text(screen, "Banking Foundation", 0);
        assertEquals("1", tap(screen, context.getString(R.string.view_course), 0).getStringExtra("id"));
        text(screen, "General Awareness", 0);
        // The third view-course button (index 2) belongs to the child course with id "3".
        Intent child = tap(screen, context.getString(R.string.view_course), 2);
        assertEquals(List.of(CourseActivity.class.getName(), "3"), List.of(child.getComponent().getClassName(), child.getStringExtra("id")));
    }

    @Test
    public void aFreeCourseInTheCourseIsJoinedTheNotesOfARecordingAndAZoomClassOpen() {
        signIn("7");
        CourseActivity page = open(CourseActivity.class, "id", "1");
        View freeCourses = text(page, context.getString(R.string.free_courses_to_join), 0);
        // The free-course list is the view right after its heading in the heading's parent, so it
        // is found by position, not by id.
        RecyclerView free = (RecyclerView) ((ViewGroup) freeCourses.getParent()).getChildAt(((ViewGroup) freeCourses.getParent()).indexOfChild(freeCourses) + 1);
        row(free, 0).performClick();
        waitUntil(() -> "Enrolled in General Awareness".equals(toast()));
        JsonArray purchases = backend.data().getAsJsonArray("purchases");
        // Joining adds an entry to purchases, and its courseId must be the free course "3".
        assertEquals("3", purchases.get(purchases.size() - 1).getAsJsonObject().get("courseId").getAsString());
        // Index 1 picks the second view with this title, the one whose tap opens the practice
        // notes in the PDF viewer.
        Intent notes = tap(page, "Recorded: Interest basics", 1);
        assertEquals(List.of(PdfViewerActivity.class.getName(), "https://example.com/pdfs/interest-practice.pdf"),
                List.of(notes.getComponent().getClassName(), notes.getStringExtra("url")));
        // The meeting row opens its meeting link as the data of the started Intent.
        assertEquals("https://zoom.us/j/123456", tap(page, "Zoom: Doubt clearing", 0).getDataString());
    }

    @Test
    public void aCentreOpensItsCoursesWhereACoursesDetailsShowOverTheListOrOnTheirOwnScreen() {
        // A centre row passes the centre's name as centerName to the screen it starts.
        Intent centre = tap(open(OfflineCenterActivity.class), "Jorhat", 0);
        assertEquals("Jorhat", centre.getStringExtra("centerName"));
        OfflineCenterCoursesActivity courses = open(OfflineCenterCoursesActivity.class, "centerName", "Guwahati");
        // The second view with the course name is tapped, and the details are added as a fragment
        // tagged COURSE_DETAIL on the same screen.
        text(courses, "SSC Complete Course", 1).performClick();
        waitUntil(() -> courses.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL") != null);
        assertEquals("SSC Complete Course", ((TextView) courses.courseDetailFragment.requireView().findViewById(R.id.name)).getText().toString());
        // With ENABLE_COURSE_EXPLORE on, a course row starts CourseExploreActivity instead of
        // showing the fragment.
        flags("{ENABLE_COURSE_EXPLORE: '1'}");
        assertEquals(CourseExploreActivity.class.getName(), tap(courses, "General Awareness", 1).getComponent().getClassName());
    }

    @Test
    public void theClassItemsOfALiveClassOpenTheirPdfs() {
        ExoLiveActivity live = open(ExoLiveActivity.class, "url", "https://example.com/review.mp4", "title", "Review", "courseID", "1");
        click(live, R.id.list_header);
        Intent pdf = tap(live, "Recorded: Interest basics", 0);
        // A recording's PDF opens with its own link and a save_flag of "1".
        assertEquals(List.of("https://example.com/pdfs/interest.pdf", "1"), List.of(pdf.getStringExtra("url"), pdf.getStringExtra("save_flag")));
    }
}
