/*
 * Robolectric tests for the paged folder course list and its buy flow: pricing plan, up-sell,
 * study material, Aadhaar gate, coupon, EMI and checkout. Each test opens FolderCoursesActivity
 * against a fresh in-memory backend, taps cards by position, then drives the latest dialog, so
 * each step acts on whichever sheet the previous tap showed. Purchases are checked through the
 * orders the backend records and the checkout intent the activity starts for a result; order
 * amounts are the shown price times 100, for example ₹ 499 gives 49900.
 */
package app.course.ui;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.stopPaging;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.assam.edu.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.CheckoutActivity;
import com.razorpay.PaymentData;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listener.CourseAdapter;
import app.listener.DispatchClickListener;
import backend.Backend;
import config.FeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class FolderCourseFragmentTest {
    private Backend backend;
    private FolderCoursesActivity activity;
    private FolderCourseFragment fragment;

    @Before
    public void startBackend() throws Exception {
        backend = StartFixture.backend();
        // Every test starts on the old list design; tests that need the new one call configure
        // again and reopen the list.
        configure("0");
    }

    @After
    public void stopPagingTheList() {
        // Skipped when no screen was opened, as activity is then null.
        if (activity != null) {
            stopPaging(activity);
        }
    }

    /** Loads the backend's configuration, with the new course list design on ("1") or off. */
    private void configure(String newUi) {
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_NEW_UI", newUi);
        // Gson builds a new model from the JSON at this moment, so a later change to the backend's
        // configuration only reaches FeatureFlags after another configure call, as the discount
        // test does.
        FeatureFlags.setConfig(new Gson().fromJson(backend.data().get("configuration"), ConfigurationModel.class));
    }

    private RecyclerView list() {
        return (RecyclerView) fragment.binding.content;
    }

    /** Opens the folder courses and waits for the first page. */
    private void open() {
        activity = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        fragment = (FolderCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.folder_courses_container);
        // Ends on either a first page or the empty state, so the empty-list test can use it too.
        waitUntil(() -> list().getAdapter().getItemCount() > 0 || fragment.binding.getNo_data().emptyLayout.isShown());
    }

    /** The card of the course at the position, scrolled into view. */
    private View card(int position) {
        // The count check comes first because a position the adapter lacks cannot be bound; the
        // holder only exists once RecyclerView has laid out the scrolled row.
        waitUntil(() -> list().getAdapter().getItemCount() > position);
        list().scrollToPosition(position);
        waitUntil(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void buy(int position) {
        card(position).findViewById(R.id.course_button).performClick();
    }

    private static Dialog sheet() {
        // Robolectric keeps the most recent dialog, so this is the sheet the last tap opened, or
        // null while no dialog has been shown.
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** Clicks the row at the position of the sheet's list. */
    private static void clickRow(Dialog dialog, int listId, int position) {
        RecyclerView rows = dialog.findViewById(listId);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private JsonArray records(String list) {
        // An absent list reads as empty, so size checks work before the backend has recorded its
        // first order or notification.
        return backend.data().has(list) ? backend.data().getAsJsonArray(list) : new JsonArray();
    }

    /** Waits for the order the web API made and for the checkout it opened; the order is returned. */
    private JsonObject checkoutOpened() {
        // Expects exactly one order, so it suits tests that start a single purchase.
        waitUntil(() -> records("orders").size() == 1);
        ShadowActivity shadow = shadowOf(activity);
        // peek leaves the intent queued, so a test can still take it with
        // getNextStartedActivityForResult to send a result back.
        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        assertEquals(CheckoutActivity.class.getName(),
                shadow.peekNextStartedActivityForResult().intent.getComponent().getClassName());
        return records("orders").get(0).getAsJsonObject();
    }

    /** The screen the last tap opened. */
    private Class<?> nextScreen() throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so successive calls report
        // successive taps in order.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pulls the list down, as the refresh layout reports it to its listener. */
    private void pullToRefresh() {
        SwipeRefreshLayout refresh = fragment.binding.getRefresh();
        // setRefreshing alone does not call the listener, so the private listener is fetched and
        // called as a user pull would; a reflection failure becomes an AssertionError so the test
        // fails.
        refresh.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void listLoadsAPageThenTheNextOnScrollAndReloadsOnRefresh() {
        open();
        // The first page holds ten courses; scrolling to card 9 then loads the remaining two,
        // giving 12.
        assertEquals(10, list().getAdapter().getItemCount());
        card(0);
        assertTrue(shownTexts(list()).contains("Assam Police Constable"));
        card(9);
        waitUntil(() -> list().getAdapter().getItemCount() == 12);
        card(11);
        assertTrue(shownTexts(list()).contains("Assam Agriculture"));
        pullToRefresh();
        // The null check lets the wait pass a moment when the list has no adapter during reload;
        // refresh drops back to the first page of ten and clears the spinner.
        waitUntil(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 10);
        assertTrue(!fragment.binding.getRefresh().isRefreshing());
    }

    @Test
    public void emptyListShowsTheEmptyState() {
        // Replaces the seeded courses with an empty list before opening.
        backend.data().add("folderCourses", new JsonArray());
        open();
        assertEquals(View.GONE, list().getVisibility());
        assertEquals("No Data", fragment.binding.getNo_data().emptyText.getText().toString());
    }

    @Test
    public void aCardOpensTheCourseItsViewButtonTheContentsAndTheNewDesignOpensTheExploreScreen() throws Exception {
        open();
        card(1).performClick();
        assertEquals(FolderCourseDetailActivity.class, nextScreen());
        // Built directly so its title can be read; it shows the course of card 1, ADRE Grade III.
        FolderCourseDetailActivity detail = Robolectric.buildActivity(FolderCourseDetailActivity.class).setup().get();
        assertEquals("ADRE Grade III", detail.getTitle().toString());
        card(0).findViewById(R.id.view_course).performClick();
        assertEquals(FolderCourseTabContentsActivity.class, nextScreen());
        // The new design only applies to a list opened after configure, so the screen is opened
        // again.
        configure("1");
        open();
        card(0).findViewById(R.id.view_details).performClick();
        assertEquals(FolderCourseExploreActivity.class, nextScreen());
        card(0).findViewById(R.id.view_course).performClick();
        assertEquals(FolderCourseTabContentsActivity.class, nextScreen());
    }

    private static void saveUserDetails(String json) {
        // commit writes synchronously, so the next buy tap reads these details.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("USER_DETAILS", json).commit();
    }

    @Test
    public void aadhaarGateStopsTheBuyUntilTheAadhaarIsVerified() throws Exception {
        open();
        // Course 6 is gated. With no saved details the gate says incomplete; an empty aadharImage
        // sends the user to AadharActivity; an image with status 0 is in progress and shows no
        // sheet; only status 1 lets the buy sheet open.
        buy(6);
        assertEquals("Aadhaar Verification is incomplete", ShadowToast.getTextOfLatestToast());
        saveUserDetails("{\"aadharImage\": \"\"}");
        buy(6);
        assertEquals("Aadhaar Verification is mandatory to view the course", ShadowToast.getTextOfLatestToast());
        assertEquals(AadharActivity.class, nextScreen());
        saveUserDetails("{\"aadharImage\": \"aadhar.png\", \"aadharStatus\": 0}");
        buy(6);
        assertEquals("Aadhaar Verification is in progress", ShadowToast.getTextOfLatestToast());
        assertEquals(null, sheet());
        saveUserDetails("{\"aadharImage\": \"aadhar.png\", \"aadharStatus\": 1}");
        buy(6);
        assertEquals("DME Nursing", ((TextView) sheet().findViewById(R.id.item_name)).getText().toString());
    }

    @Test
    public void aChosenPricingPlanIsSavedAndThePaymentSheetFollows() {
        open();
        buy(1);
        // Row 1 is the 12 months plan with id 22; choosing it saves both the id and the plan JSON,
        // then the payment sheet shows its ₹ 999 price.
        clickRow(sheet(), R.id.recycler, 1);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("22", preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
        assertTrue(preferences.getString("COURSE_SELECTED_PRICE_PLAN_MODEL", "").contains("12 months"));
        assertEquals("₹ 999", ((TextView) sheet().findViewById(R.id.item_price)).getText().toString());
    }

    @Test
    public void upSellTotalFollowsTheTogglesAndATapOnItConfirmsAndPaysIt() {
        open();
        buy(2);
        Dialog upSell = sheet();
        TextView total = upSell.findViewById(R.id.total_price);
        assertEquals("Total Price : ₹ 799", total.getText().toString());
        // Rows toggle on each tap. From ₹ 799, adding rows 0 and 1 gives 1149 and removing row 0
        // gives 949, so row 0 is worth 200 and row 1 is worth 150; the total button then pays 949,
        // an order of 94900.
        clickRow(upSell, R.id.up_sell_recycler, 0);
        clickRow(upSell, R.id.up_sell_recycler, 1);
        assertEquals("Total Price : ₹ 1149", total.getText().toString());
        clickRow(upSell, R.id.up_sell_recycler, 0);
        assertEquals("Total Price : ₹ 949", total.getText().toString());
        click(upSell, R.id.total_price);
        assertEquals(94900, checkoutOpened().get("amount").getAsLong());
    }

    @Test
    public void upSellContinueSavesTheChosenItemsAndStartsThePurchaseAgain() {
        open();
        buy(2);
        Dialog upSell = sheet();
        clickRow(upSell, R.id.up_sell_recycler, 1);
        CourseModel course = ((CourseAdapter) list().getAdapter()).items.get(2);
        // Runs the continue listener directly on course 2, the same course whose sheet is open;
        // the sheet then closes.
        new DispatchClickListener(fragment, course, 24).onClick(null);
        assertFalse(upSell.isShowing());
        String saved = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("COURSE_UPSELL_ITEMS", "");
        // The saved items hold the price of row 1, 150.
        assertTrue(saved, saved.contains(":\"150\""));
        // The purchase starts again: a course without plans shows its up-sell sheet anew.
        assertTrue(sheet() != upSell && sheet().isShowing());
    }

    @Test
    public void studyMaterialIsAddedOrSkippedOrCompulsoryAndTheOrderSaysSo() {
        open();
        buy(3);
        assertEquals("APSC Notes", ((TextView) sheet().findViewById(R.id.comboBookTitle)).getText().toString());
        click(sheet(), R.id.comboBookPriceImage2);
        // Orders 0 and 1 come from course 3 with the material added and then skipped; course 4
        // offers no choice, yet its order still carries study_material 1. Waiting for the first
        // order keeps the records in this order.
        click(sheet(), R.id.razorpay_layout);
        waitUntil(() -> records("orders").size() == 1);
        buy(3);
        click(sheet(), R.id.comboBookSkip);
        click(sheet(), R.id.razorpay_layout);
        buy(4);
        click(sheet(), R.id.razorpay_layout);
        waitUntil(() -> records("orders").size() == 3);
        assertEquals("1", records("orders").get(0).getAsJsonObject().get("study_material").getAsString());
        assertEquals("0", records("orders").get(1).getAsJsonObject().get("study_material").getAsString());
        assertEquals("1", records("orders").get(2).getAsJsonObject().get("study_material").getAsString());
    }

    @Test
    public void payOpensTheCheckoutWhichAnswersNotPaid() {
        open();
        buy(0);
        Dialog payment = sheet();
        // Only the first six texts are compared, so later texts of the sheet do not matter.
        assertEquals(List.of("Assam Police Constable", "₹ 499", "Valid for 1 year", "Have a coupon?", "Other ways to pay", "Pay"),
                shownTexts(payment.findViewById(R.id.razorpay_layout).getRootView()).subList(0, 6));
        click(payment, R.id.discount_button);
        assertEquals(View.VISIBLE, payment.findViewById(R.id.coupon_layout).getVisibility());
        assertEquals(View.GONE, payment.findViewById(R.id.discount_button).getVisibility());
        click(payment, R.id.razorpay_layout);
        JsonObject order = checkoutOpened();
        assertEquals(49900, order.get("amount").getAsLong());
        ShadowActivity.IntentForResult checkout = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result leaves the order created and shows a toast, yet one purchase
        // notification is recorded.
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertEquals("created", order.get("status").getAsString());
        assertEquals(1, records("purchaseNotifications").size());
    }

    @Test
    public void anEmptyCouponIsRefusedAndAKnownOneLowersThePricePaid() {
        open();
        buy(0);
        Dialog payment = sheet();
        click(payment, R.id.discount_button);
        click(payment, R.id.coupon_button);
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        ((EditText) payment.findViewById(R.id.coupon_input)).setText("SAVE10");
        click(payment, R.id.coupon_button);
        // SAVE10 takes ten percent off ₹ 499, 499 × 0.9 = 449.1, and the order then asks for
        // 44910.
        waitUntil(() -> "₹ 449.1".equals(((TextView) payment.findViewById(R.id.item_price)).getText().toString()));
        click(payment, R.id.razorpay_layout);
        assertEquals(44910, checkoutOpened().get("amount").getAsLong());
    }

    @Test
    public void discountButtonIsHiddenWhenCouponsAreOff() {
        // Set before configure, which parses the configuration once; course 0 shows no EMI option
        // either.
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_DISCOUNT", "0");
        configure("0");
        open();
        buy(0);
        assertEquals(View.GONE, sheet().findViewById(R.id.discount_button).getVisibility());
        assertEquals(View.GONE, sheet().findViewById(R.id.emi_view).getVisibility());
    }

    @Test
    public void anEmiPriceOffersTheEmiOptionWhichPaysTheInstalment() {
        open();
        buy(5);
        assertEquals(View.VISIBLE, sheet().findViewById(R.id.emi_view).getVisibility());
        click(sheet(), R.id.emi_view);
        // Course 5 has an EMI price, and the order is for the instalment: 125000 = 1250 × 100.
        assertEquals(125000, checkoutOpened().get("amount").getAsLong());
    }

    @Test
    public void aPaymentTheGatewayReportsIsSettledAndClosesTheScreen() {
        open();
        buy(0);
        click(sheet(), R.id.razorpay_layout);
        JsonObject order = checkoutOpened();
        // Calls the gateway callback directly, as the checkout would on success; the screen
        // finishes and the backend settles the order as paid with this payment id.
        activity.onPaymentSuccess("pay_1", new PaymentData());
        assertEquals("Transaction successful", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        waitUntil(() -> "paid".equals(order.get("status").getAsString()));
        assertEquals("pay_1", order.get("payment_id").getAsString());
    }
}
