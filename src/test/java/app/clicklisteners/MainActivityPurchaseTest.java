/*
 * Robolectric tests for the buying paths reached from MainActivity's home and its navigation-menu
 * sections. Before each test, start() turns on ENABLE_DISCOUNT in the backend configuration and
 * then launches the home, so the activity reads the flag as it starts. Each test reaches a list
 * through allCourses(), section() or the shown fragment's own view, then taps rows with the
 * ListFixture helpers. It then asserts on one of these results: the payment dialog's texts, the
 * activity that was started with its extras, or the fields of the checkout order.
 */
package app.clicklisteners;

import static app.clicklisteners.ListFixture.checkout;
import static app.clicklisteners.ListFixture.extras;
import static app.clicklisteners.ListFixture.fields;
import static app.clicklisteners.ListFixture.list;
import static app.clicklisteners.ListFixture.sheet;
import static app.clicklisteners.ListFixture.started;
import static app.clicklisteners.ListFixture.tap;
import static com.appx.core.activity.StartFixture.launchHome;
import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.signIn;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ChildCoursesActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.activity.TestActivity;
import com.assam.edu.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.course.ui.AllCoursesFragment;
import app.course.ui.CourseWithSliderFragment;
import app.listener.CourseUpsellAdapter;
import app.listener.RowAdapter;
import app.listener.SocialLinksAdapter;
import app.listener.UpSellAdapter;
import backend.Backend;
import listener.ComboAdapter;
import listener.CourseGridAdapter;
import listener.MyCourseStudyAdapter;
import listener.QuizTestSeriesAdapter;
import listener.StudyMaterialAdapter;
import ui.MyCourseStudyFragment;

/** MultiActionClickListener's jobs on MainActivity: buying from the home and its menu sections. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPurchaseTest {
    /**
     * Shared backend data for the test. start() changes it before the home is launched, so the
     * screens load the changed values.
     */
    private Backend backend;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        backend = StartFixture.backend();
        // This must run before launchHome(). Otherwise the home would load its configuration
        // without the discount flag.
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_DISCOUNT", "1");
        main = (MainActivity) launchHome().requireActivity();
    }

    /**
     * Returns whichever fragment sits in main_container at the moment of the call. Menu clicks
     * replace it, so callers ask again after each navigation instead of keeping the result.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The rows of the All Courses tab (the second tab for a user without courses). */
    private RecyclerView allCourses() {
        // The cast holds only while the home page is showing. Call this before any menu
        // navigation, or it throws ClassCastException.
        CourseWithSliderFragment home = (CourseWithSliderFragment) shown();
        // The tabs are added after launch. Waiting for a second tab keeps getTabAt(1) from
        // returning null.
        waitUntil(() -> home.binding.courseTabs.getTabCount() > 1);
        home.binding.courseTabs.getTabAt(1).select();
        // A one-element array lets the lambda hand back the page it found, because a lambda can
        // capture only effectively final locals.
        Fragment[] tab = {null};
        // Only an AllCoursesFragment that already has a view qualifies, because list() searches
        // that view for the RowAdapter list.
        waitUntil(() -> (tab[0] = home.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof AllCoursesFragment && page.getView() != null).findFirst().orElse(null)) != null);
        return list(tab[0].getView(), RowAdapter.class);
    }

    /** The rows of the menu's section. */
    private RecyclerView section(int title, Class<?> adapter) {
        // Clicking the menu item only schedules the fragment swap. executePendingTransactions()
        // commits it now, so shown() returns the new section.
        shadowOf(main).clickMenuItem(title);
        main.getSupportFragmentManager().executePendingTransactions();
        return list(shown().getView(), adapter);
    }

    /**
     * containsAll ignores order and extra texts, so the dialog may show more than the listed
     * strings.
     */
    private void assertPaymentSheetShows(String... texts) {
        assertTrue(main.paymentsDialog.isShowing());
        assertTrue(shownTexts(main.paymentsBinding.root).containsAll(List.of(texts)));
    }

    @Test
    public void upSellTotalIsStoredAndPaidWithRazorpayWhichAnswersNotPaid() {
        // Row 3 of All Courses opens an upsell sheet. Picking its first offer raises the total to
        // 499, the figure checked next.
        tap(allCourses(), 3);
        tap(list(sheet(), UpSellAdapter.class), 0);
        assertTrue(shownTexts(sheet()).contains("Total price: ₹ 499"));
        sheet().findViewById(R.id.confirm_button).performClick();
        // Confirming closes the upsell sheet and stores the picked items as a JSON map before the
        // payment dialog opens.
        assertFalse(main.courseUpsellDialog.isShowing());
        assertEquals("{\"71\":\"200\"}", main.sharedpreferences.getString("COURSE_UPSELL_ITEMS", ""));
        assertPaymentSheetShows("Bank Clerk Test Series", "₹ 499");
        main.paymentsBinding.payButton.performClick();
        assertFalse(main.paymentsDialog.isShowing());
        // The checkout order's fields are joined by spaces: item 4, type 1, price 499.0, status
        // "created".
        assertEquals("4 1 499.0 created", fields(checkout(main), "item_id", "item_type", "price", "status"));
    }

    @Test
    public void courseRowOpensABoughtCourseBuysAtItsPriceOrOffersItsPlans() {
        // The rows take three different branches. Row 0 starts CourseActivity with id 1. Row 2
        // goes straight to the payment sheet at ₹ 0. Row 1 first offers a plan sheet, where plan 0
        // leads to ₹ 999.
        RecyclerView courses = allCourses();
        tap(courses, 0);
        assertEquals("1", started(main, CourseActivity.class).getStringExtra("id"));
        tap(courses, 2);
        assertPaymentSheetShows("General Awareness", "₹ 0");
        tap(courses, 1);
        tap(list(sheet(), CourseUpsellAdapter.class), 0);
        assertPaymentSheetShows("SSC Complete Course", "₹ 999");
    }

    @Test
    public void comboSheetPaysWithRazorpayOrOffersTheCouponAndTheContacts() {
        RecyclerView combos = section(R.string.combo, ComboAdapter.class);
        tap(combos, 0);
        // The Razorpay option makes an order for item 1, type 4, at 1199.0.
        main.paymentsDialog.findViewById(R.id.razorpay_layout).performClick();
        assertEquals("1 4 1199.0", fields(checkout(main), "item_id", "item_type", "price"));
        // The row is tapped again because paying closed the previous payment dialog.
        tap(combos, 0);
        View coupon = main.paymentsBinding.discountButton;
        coupon.performClick();
        // Pressing the coupon button swaps it for the coupon input.
        assertTrue(main.paymentsBinding.couponLayout.isShown() && !coupon.isShown());
        // Other options closes the payment dialog and opens a sheet with five contact links.
        main.paymentsBinding.otherOptionsLayout.performClick();
        assertFalse(main.paymentsDialog.isShowing());
        assertEquals(5, list(sheet(), SocialLinksAdapter.class).getAdapter().getItemCount());
    }

    @Test
    public void socialLinksOpenMailTheDialerWhatsAppTelegramOrTheLink() {
        // Opens the contact sheet directly, without going through a combo.
        main.showContactOptions();
        String[] expected = {"android.intent.action.VIEW mailto:help@example.com", "android.intent.action.DIAL tel:9000000000",
                "android.intent.action.VIEW https://wa.me/919000000001", "android.intent.action.VIEW https://t.me/edu_app",
                "android.intent.action.VIEW https://www.youtube.com/@edu"};
        // The sheet's list is looked up again on every pass. Each row i must start an activity
        // whose action and data string, joined by a space, equal expected[i].
        for (int i = 0; i < expected.length; i++) {
            tap(list(sheet(), SocialLinksAdapter.class), i);
            Intent link = shadowOf(main).getNextStartedActivity();
            assertEquals(expected[i], link.getAction() + " " + link.getDataString());
        }
    }

    @Test
    public void studyMaterialOnTheHomeOpensAFreePdfAndSellsTheRest() {
        RecyclerView items = section(R.string.study_material, StudyMaterialAdapter.class);
        // Row 0 is free, so it opens the PDF viewer with title, url and save_flag 1. Row 1 sets
        // paymentItemType to 2 and opens the payment sheet.
        tap(items, 0);
        assertEquals("Banking notes https://example.com/pdfs/banking.pdf 1",
                extras(started(main, PdfViewerActivity.class), "title", "url", "save_flag"));
        tap(items, 1);
        assertEquals(2, main.paymentItemType);
        assertPaymentSheetShows("Printed SSC book", "₹ 350");
    }

    @Test
    public void trendingCourseOpensTheCourse() {
        // The trending grid belongs to the home fragment itself, so no navigation is needed. Row 1
        // opens course id 3.
        tap(list(shown().getView(), CourseGridAdapter.class), 1);
        assertEquals("3", started(main, CourseActivity.class).getStringExtra("id"));
    }

    @Test
    public void menuSectionsOpenACourseFolderATestSeriesAndASubjectsTopics() {
        // The home is launched again after signing in, so this test uses a fresh activity for that
        // user instead of the one start() opened.
        signIn("7");
        main = (MainActivity) launchHome().requireActivity();
        tap(section(R.string.my_courses, RowAdapter.class), 0);
        assertEquals("1", started(main, ChildCoursesActivity.class).getStringExtra(ChildCoursesActivity.PARENT_ID));
        tap(section(R.string.test_series, QuizTestSeriesAdapter.class), 0);
        assertEquals("41 true", extras(started(main, TestActivity.class), "test_id", "isQuizTestSeries"));
        tap(section(R.string.my_study, MyCourseStudyAdapter.class), 0);
        // The topics load asynchronously. The wait lasts until exactly these two texts show, in
        // this order, and the selected subject id is checked only after that.
        waitUntil(() -> shownTexts(shown().getView()).equals(List.of("Percentages", "Simple interest")));
        assertEquals("51", ((MyCourseStudyFragment) shown()).selectedSubjectId);
    }
}
