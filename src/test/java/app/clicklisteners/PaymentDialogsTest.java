/*
 * Robolectric tests for the payment dialog's two ways out: paying an instalment later with a phone
 * number, or paying now through a checkout order. offerInstalments() runs before each test and
 * gives four backend items instalment prices, either an "EMI - " price or an installmentAmount
 * field. Each test then opens a screen, reaches its payment dialog and calls payLater(), which
 * returns the toast text, or payNow(), which returns the checkout order's fields. Both helpers
 * require the dialog to close right after the click.
 */
package app.clicklisteners;

import static app.clicklisteners.ListFixture.checkout;
import static app.clicklisteners.ListFixture.fields;
import static app.clicklisteners.ListFixture.list;
import static app.clicklisteners.ListFixture.listShowing;
import static app.clicklisteners.ListFixture.sheet;
import static app.clicklisteners.ListFixture.tap;
import static com.appx.core.activity.StartFixture.launchHome;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.assam.edu.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.course.ui.AllCoursesFragment;
import app.course.ui.CourseWithSliderFragment;
import app.listener.CourseUpsellAdapter;
import app.listener.RowAdapter;
import listener.OfflineCourseAdapter;

/** The payment dialogs: pay now with Razorpay (PaymentDialogClickListener), or the instalment later (InstallmentPaymentClickListener). */
public class PaymentDialogsTest extends ScreenTest {
    @Before
    public void offerInstalments() {
        // Course index 1 gets a plan with id 23 priced "EMI - 600", appended after its existing
        // plans. The tests pick it at index 2 of the plan sheet.
        JsonObject ssc = backend.data().getAsJsonArray("courses").get(1).getAsJsonObject();
        ssc.getAsJsonArray("pricingPlans").add(JsonParser.parseString("{\"id\": \"23\", \"name\": \"3 instalments\", \"price\": \"EMI - 600\"}"));
        // This course is opened later by id 4. It expects "Payment 1-4 of 150" when paid later and
        // a price of 150.0 when paid now.
        backend.data().getAsJsonArray("courses").get(3).getAsJsonObject().addProperty("price", "EMI - 150");
        // Offline course index 3 pays 125 later and its full 250 now. Study material index 1 gets
        // an instalment amount of 175.
        backend.data().getAsJsonArray("offlineCourses").get(3).getAsJsonObject().addProperty("installmentAmount", "125");
        backend.data().getAsJsonArray("study-material").get(1).getAsJsonObject().addProperty("installmentAmount", "175");
    }

    /** Pays the dialog's instalment later with the phone number; the pay-later stand-in's answer. */
    private static String payLater(BaseActivity host) {
        // The reset clears any earlier toast. Without it, the wait below could return a stale
        // message instead of this dialog's answer.
        ShadowToast.reset();
        host.paymentInputField.setText("9000000007");
        host.paymentDialogBinding.emiView.performClick();
        assertFalse(host.paymentDialog.isShowing());
        // The answer to paying later arrives asynchronously as a toast, after the dialog has
        // already closed.
        waitUntil(() -> toast() != null);
        return toast();
    }

    /** Pays the dialog now: the order the web API made for the checkout. */
    private String payNow(BaseActivity host) {
        host.paymentDialogBinding.payButton.performClick();
        assertFalse(host.paymentDialog.isShowing());
        // The order's item_id, item_type, price and book fields, joined by spaces.
        return fields(checkout(host), "item_id", "item_type", "price", "book");
    }

    @Test
    public void anExampurCourseOnAnInstalmentPlanPaysTheInstalmentLaterOrNow() {
        ExampurStyleCourseActivity activity = open(ExampurStyleCourseActivity.class);
        waitUntil(() -> activity.courseAdapter != null);
        // Row 1's button opens the plan sheet. The test reopens it before paying now, because
        // paying later closed the dialog.
        ListFixture.row(activity.courseList, 1).findViewById(R.id.course_button).performClick();
        tap(list(sheet(), CourseUpsellAdapter.class), 2);
        assertEquals("Payment 1-2 of 600 not completed", payLater(activity));
        ListFixture.row(activity.courseList, 1).findViewById(R.id.course_button).performClick();
        tap(list(sheet(), CourseUpsellAdapter.class), 2);
        // Paying now charges the 600 from "EMI - 600" as 600.0 for course 2 of type 1, with book
        // 0.
        assertEquals("2 1 600.0 0", payNow(activity));
        // The chosen plan's id is kept in the default shared preferences file under
        // COURSE_SELECTED_PRICE_PLAN_ID.
        assertEquals("23", activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0)
                .getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
    }

    @Test
    public void theHomesInstalmentPlanAndTheCoursePagePayLaterOrNow() {
        // These steps reach the All Courses tab the same way MainActivityPurchaseTest.allCourses()
        // does.
        MainActivity main = (MainActivity) launchHome().requireActivity();
        CourseWithSliderFragment home = (CourseWithSliderFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        waitUntil(() -> home.binding.courseTabs.getTabCount() > 1);
        home.binding.courseTabs.getTabAt(1).select();
        Fragment[] tab = {null};
        waitUntil(() -> (tab[0] = home.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof AllCoursesFragment && page.getView() != null).findFirst().orElse(null)) != null);
        tap(list(tab[0].getView(), RowAdapter.class), 1);
        tap(list(sheet(), CourseUpsellAdapter.class), 2);
        assertEquals("Payment 1-2 of 600 not completed", payLater(main));

        CourseActivity page = open(CourseActivity.class, "id", "4");
        page.findViewById(R.id.buy).performClick();
        // The course page creates its dialog only after buy is pressed, so the test waits for the
        // field first. The second time the field already exists, so the test waits for the dialog
        // to show instead.
        waitUntil(() -> page.paymentDialog != null);
        assertEquals("Payment 1-4 of 150 not completed", payLater(page));
        page.findViewById(R.id.buy).performClick();
        waitUntil(() -> page.paymentDialog.isShowing());
        assertEquals("4 1 150.0 0", payNow(page));
    }

    @Test
    public void anOfflineCourseAStudyItemAndANoteWithInstalmentsPayLaterOrNow() {
        OfflineCenterCoursesActivity centre = open(OfflineCenterCoursesActivity.class, "centerName", "Guwahati");
        RecyclerView courses = list(centre.getWindow().getDecorView(), OfflineCourseAdapter.class);
        tap(courses, 3);
        assertEquals("Payment 1-5 of 125 not completed", payLater(centre));
        tap(courses, 3);
        // Paying now charges the full 250.0 rather than the 125 instalment, with book 1.
        assertEquals("5 1 250.0 1", payNow(centre));

        StudyMaterialActivity material = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
        // listShowing() picks the list that contains this text, and its row 0 is the study item.
        tap(listShowing(material.getWindow().getDecorView(), "Printed SSC book"), 0);
        assertEquals("Payment 2-62 of 175 not completed", payLater(material));

        PDFNotesDynamicActivity notes = Robolectric.buildActivity(PDFNotesDynamicActivity.class).setup().get();
        // With "EMI - 90" the dialog offers paying later. With a plain "90", emiView is hidden.
        notes.openPurchase(3, 6, "Seating arrangement notes", "EMI - 90");
        assertEquals("Payment 6-3 of 90 not completed", payLater(notes));
        notes.openPurchase(3, 6, "Seating arrangement notes", "90");
        assertFalse(notes.paymentDialogBinding.emiView.isShown());
        ShadowToast.reset();
        // A blank phone number closes the dialog and shows no toast.
        new InstallmentPaymentClickListener(notes, " ", 6, 3, 4).onClick(null);
        assertFalse(notes.paymentDialog.isShowing());
        assertEquals(null, toast());
        // A failed report shows the exception's message as the toast.
        new PaymentResponseCallback(notes).onFailure(null, new IOException("The payment could not be reported"));
        assertEquals("The payment could not be reported", toast());
    }
}
