/*
 * Opens the course card screens for all courses, for an exam, for a Drive sub-category and for a
 * teacher, and checks labels, prices, buttons and where each tap leads. Before each test the
 * backend starts, a user id is stored and the demo and premium flags are switched off. Tests edit
 * the backend's JSON and then open a screen, so the screen loads the edited data. Rows are fetched
 * through row, which waits for the adapter to hold the position and scrolls to it; shown reads
 * texts and marks hidden views "-", and started unwraps share choosers.
 */
package com.appx.core.activity;

import static com.appx.core.activity.StartFixture.firstOrder;
import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ConfigurationModel;
import com.assam.edu.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.razorpay.CheckoutActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import config.FeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class CourseCardScreensTest {
    private Backend backend;

    @Before
    public void signIn() throws Exception {
        backend = StartFixture.backend();
        // commit writes synchronously, so the user id is stored before any screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "7").commit();
        configure("0", "0");
    }

    private void configure(String demo, String premium) {
        // The flags are written into the backend's configuration and the whole configuration is
        // re-parsed for FeatureFlags, so screens opened afterwards see the same values from both.
        JsonObject basic = backend.data().getAsJsonObject("configuration").getAsJsonObject("basic");
        basic.addProperty("ENABLE_DEMO", demo);
        basic.addProperty("ENABLE_PREMIUM", premium);
        FeatureFlags.setConfig(new Gson().fromJson(backend.data().get("configuration"), ConfigurationModel.class));
    }

    private static <T extends Activity> T open(Class<T> screen, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null value leaves the extra out altogether instead of adding it with no value.
        return Robolectric.buildActivity(screen, value == null ? intent : intent.putExtra(extra, value)).setup().get();
    }

    /** The row at the position, scrolled into view once the list has rows. */
    private static View row(RecyclerView list, int position) {
        // Rows arrive asynchronously, and a RecyclerView binds only rows on screen, so this waits
        // for the item, scrolls to it and then waits for its holder.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    private static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Sharing starts a chooser, so the intent wrapped in EXTRA_INTENT carries the real data.
        return Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
    }

    private static List<String> shown(View row, int... ids) {
        List<String> texts = new java.util.ArrayList<>();
        for (int id : ids) {
            TextView view = row.findViewById(id);
            // isShown is false when the view or any of its ancestors is not visible.
            texts.add(view.isShown() ? view.getText().toString() : "-");
        }
        return texts;
    }

    @Test
    public void allCoursesAreLabelledByPurchaseAndTheDemoFlag() {
        ExampurStyleCourseActivity plain = open(ExampurStyleCourseActivity.class, null, null);
        int[] ids = {R.id.name, R.id.course_price, R.id.course_installment, R.id.course_button, R.id.view_details, R.id.emi_button, R.id.free};
        // With both flags off, the first course offers instalments and the second does not;
        // neither shows the EMI button or the free tag.
        assertEquals(List.of("Banking Foundation", "₹ 999", "Show Installment", "Buy Course", "View Details", "-", "-"), shown(row(plain.courseList, 0), ids));
        assertEquals(List.of("SSC Complete Course", "₹ 1270", "-", "Buy Course", "View Details", "-", "-"), shown(row(plain.courseList, 1), ids));
        assertEquals(View.VISIBLE, row(plain.courseList, 0).findViewById(R.id.live_course).getVisibility());
        assertEquals(View.GONE, row(plain.courseList, 1).findViewById(R.id.livetag).getVisibility());
        // The list holds four courses, although only two rows are checked here.
        assertEquals(4, plain.courseAdapter.getItemCount());

        configure("1", "0");
        ExampurStyleCourseActivity demo = open(ExampurStyleCourseActivity.class, null, null);
        // With the demo flag on, the labels change with the course: the first shows View with no
        // details, and the second shows Buy Now and a demo button.
        assertEquals(List.of("Banking Foundation", "₹ 999", "Show Installment", "View", "-", "-", "-"), shown(row(demo.courseList, 0), ids));
        assertEquals(List.of("SSC Complete Course", "₹ 1270", "-", "Buy Now", "View Details", "View Demo", "-"), shown(row(demo.courseList, 1), ids));
    }

    /** A bought course (all courses) or an unpaid one (an exam's) priced "-3" hides its button; a row that shows it next shows the button. */
    @Test
    public void aCoursePricedMinusThreeHidesItsButtonOnlyWhileItsRowShowsIt() {
        // Pass 0 prices course 0 at "-3" and opens all courses; pass 1 prices course 3 at "-3" and
        // opens the banking exam, where that course is row 1. Each pass binds the hidden row at
        // position hidden.
        for (int hidden = 0; hidden < 2; hidden++) {
            backend.data().getAsJsonArray("courses").get(0).getAsJsonObject().addProperty("price", hidden == 0 ? "-3" : "999");
            backend.data().getAsJsonArray("courses").get(3).getAsJsonObject().addProperty("price", hidden == 0 ? "299" : "-3");
            ExampurStyleCourseActivity activity = open(ExampurStyleCourseActivity.class, "examCategory", hidden == 0 ? null : "banking");
            row(activity.courseList, 1);
            // A holder created by hand and bound twice acts like a recycled view, so the second
            // bind must restore the button that the first bind hid.
            RecyclerView.ViewHolder holder = activity.courseAdapter.onCreateViewHolder(activity.courseList, activity.courseAdapter.getItemViewType(0));
            activity.courseAdapter.onBindViewHolder(holder, hidden);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.course_button).getVisibility());
            activity.courseAdapter.onBindViewHolder(holder, 1 - hidden);
            assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.course_button).getVisibility());
        }
    }

    @Test
    public void anExamShowsItsCoursesWithTheMrpStruckThroughAndACardOpensItsCourse() {
        ExampurStyleCourseActivity activity = open(ExampurStyleCourseActivity.class, "examCategory", "banking");
        waitUntil(() -> activity.courseAdapter != null);
        assertEquals(2, activity.courseAdapter.getItemCount());
        TextView mrp = row(activity.courseList, 0).findViewById(R.id.mrp);
        // The MRP keeps a trailing space and carries a single strikethrough span.
        assertEquals("₹ 1999 ", mrp.getText().toString());
        assertEquals(1, ((Spannable) mrp.getText()).getSpans(0, mrp.length(), StrikethroughSpan.class).length);
        assertEquals("Bank Clerk Test Series", ((TextView) row(activity.courseList, 1).findViewById(R.id.name)).getText().toString());
        // The second course in the exam has no MRP, so its view is hidden.
        assertEquals(View.GONE, row(activity.courseList, 1).findViewById(R.id.mrp).getVisibility());
        row(activity.courseList, 0).findViewById(R.id.course_cardview).performClick();
        assertEquals("1", started(activity).getStringExtra("id"));
    }

    @Test
    public void buyingACourseWithPlansPaysForThePlanChosenOnTheSheet() {
        ExampurStyleCourseActivity activity = open(ExampurStyleCourseActivity.class, null, null);
        // The second course has plans, so buying opens the plan sheet with two plans instead of
        // paying at once.
        tap(activity.courseList, 1, R.id.course_button);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet == activity.pricingPlansDialog && sheet.isShowing());
        RecyclerView plans = sheet.findViewById(R.id.recycler);
        waitUntil(() -> plans.getChildCount() == 2);
        assertEquals(List.of("6 months - ₹ 999", "12 months - ₹ 1499"), shownTexts(plans));
        // Picking the 12-month plan closes the sheet and places one order with item id "2", type
        // "1" and price 1499.0, after which checkout is started for a result.
        row(plans, 1).performClick();
        assertTrue(!sheet.isShowing());
        JsonObject order = firstOrder();
        assertEquals(List.of("2", "1", "1499.0"), List.of(order.get("item_id").getAsString(), order.get("item_type").getAsString(), order.get("price").getAsString()));
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(CheckoutActivity.class.getName(), shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aCardOpensItsCourseItsInstalmentsOrItsShareAndAFreeCourseHasNoPrice() {
        // A fifth course with price "-10" and isPaid "0" lands at position 4; its button is meant
        // to show the invalid-price toast.
        JsonObject free = new JsonObject();
        free.addProperty("id", "9");
        free.addProperty("courseName", "Free Current Affairs");
        free.addProperty("price", "-10");
        free.addProperty("isPaid", "0");
        backend.data().getAsJsonArray("courses").add(free);
        // Premium on, which this test relies on for the instalment link of the first course.
        configure("0", "1");
        ExampurStyleCourseActivity activity = open(ExampurStyleCourseActivity.class, null, null);
        row(activity.courseList, 0).performClick();
        assertEquals("1", started(activity).getStringExtra("id"));
        tap(activity.courseList, 0, R.id.course_installment);
        assertEquals(CourseInstallmentActivity.class.getName(), started(activity).getComponent().getClassName());
        // The chosen course is saved to preferences as a string before the instalment screen
        // opens.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getString("COURSE_INSTALLMENT_MODEL", "").contains("Banking Foundation"));
        tap(activity.courseList, 1, R.id.share_layout);
        // The share text is the course name, a newline and the app's deep link for course 2.
        assertEquals("SSC Complete Course\ncom.assam.edu://course/2", started(activity).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.VISIBLE, row(activity.courseList, 4).findViewById(R.id.free).getVisibility());
        tap(activity.courseList, 4, R.id.course_button);
        assertEquals(activity.getString(R.string.price_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void driveCoursesOfASubCategoryOrATeacherAreBoughtOpenedOrDetailed() {
        // Row 0 can be bought; row 1 is purchased, so its button opens the Drive link and its
        // details link is hidden.
        GoogleDriveCourseActivity category = open(GoogleDriveCourseActivity.class, "subExamCategory", "SSC");
        int[] ids = {R.id.name, R.id.teacher, R.id.course_button, R.id.view_details};
        assertEquals(List.of("SSC Maths Notes", "by Pranjal Bora", "Buy Course", "View Details"), shown(row(category.courseList, 0), ids));
        assertEquals(List.of("SSC English Practice", "by Pranjal Bora", "Purchased", "-"), shown(row(category.courseList, 1), ids));
        assertEquals(2, category.courseList.getAdapter().getItemCount());
        tap(category.courseList, 1, R.id.course_button);
        assertEquals("https://drive.example.com/ssc-english", started(category).getDataString());
        tap(category.courseList, 0, R.id.view_details);
        assertTrue(category.bottomSheetDialog.isShowing());
        // Tapping the unbought row places an order for item 61.
        row(category.courseList, 0).performClick();
        assertEquals("61", firstOrder().get("item_id").getAsString());

        TeacherDetailsActivity teacher = open(TeacherDetailsActivity.class, "teacherId", "3");
        // Waiting for row 2 means the teacher's three courses have all loaded before the count is
        // checked.
        row(teacher.courseList, 2);
        assertEquals(3, teacher.courseList.getAdapter().getItemCount());
        tap(teacher.courseList, 2, R.id.view_details);
        assertTrue(teacher.dialog.isShowing());
    }
}
