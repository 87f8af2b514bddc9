package app.clicklisteners;

import static app.clicklisteners.ListFixture.checkout;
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
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.ChildCoursesActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.activity.TestActivity;
import com.assam.edu.R;
import com.google.gson.JsonObject;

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
import listener.CourseGridAdapter;
import listener.MyCourseStudyAdapter;
import listener.QuizTestSeriesAdapter;
import ui.MyCourseStudyFragment;

/** MultiActionClickListener's jobs on MainActivity: buying from the home and its menu sections. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPurchaseTest {
    private Backend backend;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        backend = StartFixture.backend();
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_DISCOUNT", "1");
    }

    private void openHome() {
        main = (MainActivity) launchHome().requireActivity();
    }

    /** The rows of the All Courses tab (the second tab for a user without courses). */
    private View allCourses() {
        CourseWithSliderFragment home = launchHome();
        main = (MainActivity) home.requireActivity();
        waitUntil(() -> home.binding.courseTabs.getTabCount() > 1);
        home.binding.courseTabs.getTabAt(1).select();
        Fragment[] tab = {null};
        waitUntil(() -> (tab[0] = home.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof AllCoursesFragment && page.getView() != null).findFirst().orElse(null)) != null);
        return tab[0].getView();
    }

    /** Opens the menu section and waits for its rows. */
    private View section(int title, Class<?> adapter) {
        if (main == null) {
            openHome();
        }
        shadowOf(main).clickMenuItem(title);
        main.getSupportFragmentManager().executePendingTransactions();
        View page = main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        list(page, adapter);
        return page;
    }

    @Test
    public void upSellTotalIsStoredAndPaidWithRazorpay() {
        tap(list(allCourses(), RowAdapter.class), 1);
        tap(list(sheet(), UpSellAdapter.class), 0);
        assertTrue(shownTexts(sheet()).contains("Total price: ₹ 1699"));
        sheet().findViewById(R.id.confirm_button).performClick();
        assertFalse(main.courseUpsellDialog.isShowing());
        assertEquals("{\"71\":\"200\"}", main.sharedpreferences.getString("COURSE_UPSELL_ITEMS", ""));
        assertTrue(shownTexts(main.paymentsBinding.root).containsAll(List.of("SSC Complete Course", "₹ 1699")));
        main.paymentsBinding.payButton.performClick();
        assertFalse(main.paymentsDialog.isShowing());
        JsonObject order = checkout(backend, main);
        assertEquals("2 1 1699.0 created", order.get("item_id").getAsString() + " " + order.get("item_type").getAsString()
                + " " + order.get("price").getAsString() + " " + order.get("status").getAsString());
    }

    @Test
    public void courseRowOpensABoughtCourseBuysAtItsPriceOrOffersItsPlans() {
        View tab = allCourses();
        tap(list(tab, RowAdapter.class), 0);
        assertEquals("1", started(main, CourseActivity.class).getStringExtra("id"));
        tap(list(tab, RowAdapter.class), 2);
        assertTrue(shownTexts(main.paymentsBinding.root).containsAll(List.of("General Awareness", "₹ 0")));
        tap(list(tab, RowAdapter.class), 3);
        tap(list(sheet(), CourseUpsellAdapter.class), 1);
        assertTrue(shownTexts(main.paymentsBinding.root).containsAll(List.of("Bank Clerk Test Series", "₹ 499")));
    }

    @Test
    public void comboSheetOffersRazorpayTheCouponAndTheContacts() {
        View combos = section(R.string.combo, listener.ComboAdapter.class);
        tap(list(combos, listener.ComboAdapter.class), 0);
        assertEquals(4, main.paymentItemType);
        View coupon = main.paymentsBinding.discountButton;
        assertTrue(coupon.isShown());
        coupon.performClick();
        assertTrue(main.paymentsBinding.couponLayout.isShown() && !coupon.isShown());
        main.paymentsBinding.otherOptionsLayout.performClick();
        assertFalse(main.paymentsDialog.isShowing());
        assertEquals(5, list(sheet(), SocialLinksAdapter.class).getAdapter().getItemCount());
    }

    @Test
    public void comboIsPaidAtItsPriceWithRazorpay() {
        tap(list(section(R.string.combo, listener.ComboAdapter.class), listener.ComboAdapter.class), 0);
        main.paymentsDialog.findViewById(R.id.razorpay_layout).performClick();
        JsonObject order = checkout(backend, main);
        assertEquals("1 4 1199.0", order.get("item_id").getAsString() + " " + order.get("item_type").getAsString()
                + " " + order.get("price").getAsString());
    }

    @Test
    public void socialLinksOpenMailTheDialerWhatsAppTelegramOrTheLink() {
        openHome();
        main.showContactOptions();
        String[] expected = {"mailto:help@example.com", "tel:9000000000", "https://wa.me/919000000001",
                "https://t.me/edu_app", "https://www.youtube.com/@edu"};
        for (int i = 0; i < expected.length; i++) {
            tap(list(sheet(), SocialLinksAdapter.class), i);
            Intent link = shadowOf(main).getNextStartedActivity();
            assertEquals(i == 1 ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, link.getAction());
            assertEquals(Uri.parse(expected[i]), link.getData());
        }
    }

    @Test
    public void studyMaterialOnTheHomeOpensAFreePdfAndSellsTheRest() {
        View page = section(R.string.study_material, listener.StudyMaterialAdapter.class);
        tap(list(page, listener.StudyMaterialAdapter.class), 0);
        Intent pdf = started(main, PdfViewerActivity.class);
        assertEquals("Banking notes https://example.com/pdfs/banking.pdf 1", pdf.getStringExtra("title") + " "
                + pdf.getStringExtra("url") + " " + pdf.getStringExtra("save_flag"));
        tap(list(page, listener.StudyMaterialAdapter.class), 1);
        assertEquals(2, main.paymentItemType);
        assertTrue(shownTexts(main.paymentsBinding.root).containsAll(List.of("Printed SSC book", "₹ 350")));
    }

    @Test
    public void menuSectionsOpenTheirCourseFolderTestSeriesAndTopics() {
        signIn("7");
        openHome();
        tap(list(section(R.string.my_courses, RowAdapter.class), RowAdapter.class), 0);
        assertEquals("1", started(main, ChildCoursesActivity.class).getStringExtra(ChildCoursesActivity.PARENT_ID));
        tap(list(section(R.string.test_series, QuizTestSeriesAdapter.class), QuizTestSeriesAdapter.class), 0);
        Intent test = started(main, TestActivity.class);
        assertEquals("41 true", test.getStringExtra("test_id") + " " + test.getBooleanExtra("isQuizTestSeries", false));
        View study = section(R.string.my_study, MyCourseStudyAdapter.class);
        tap(list(study, MyCourseStudyAdapter.class), 0);
        waitUntil(() -> shownTexts(study).equals(List.of("Percentages", "Simple interest")));
        assertEquals("51", ((MyCourseStudyFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container)).selectedSubjectId);
    }

    @Test
    public void trendingCourseOpensTheCourse() {
        openHome();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        tap(list(home.getView(), CourseGridAdapter.class), 1);
        assertEquals("3", started(main, CourseActivity.class).getStringExtra("id"));
    }
}
