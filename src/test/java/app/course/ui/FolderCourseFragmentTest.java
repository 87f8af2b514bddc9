package app.course.ui;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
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
import com.assam.edu.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.CheckoutActivity;
import com.razorpay.PaymentData;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        configure("0");
    }

    /** Loads the backend's configuration, with the new course list design on ("1") or off. */
    private void configure(String newUi) {
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_NEW_UI", newUi);
        FeatureFlags.setConfig(new Gson().fromJson(backend.data().get("configuration"), ConfigurationModel.class));
    }

    private RecyclerView list() {
        return (RecyclerView) fragment.binding.content;
    }

    /** Opens the folder courses and waits for the first page. */
    private void open() {
        activity = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        fragment = (FolderCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.folder_courses_container);
        waitUntil(() -> list().getAdapter().getItemCount() > 0 || fragment.binding.getNo_data().emptyLayout.isShown());
    }

    /** The card of the course at the position, scrolled into view. */
    private View card(int position) {
        list().scrollToPosition(position);
        waitUntil(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void buy(int position) {
        card(position).findViewById(R.id.course_button).performClick();
    }

    private static Dialog sheet() {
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
        return backend.data().has(list) ? backend.data().getAsJsonArray(list) : new JsonArray();
    }

    /** Waits for the order the web API made and for the checkout it opened; the order is returned. */
    private JsonObject checkoutOpened() {
        waitUntil(() -> records("orders").size() == 1);
        ShadowActivity shadow = shadowOf(activity);
        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        assertEquals(CheckoutActivity.class.getName(),
                shadow.peekNextStartedActivityForResult().intent.getComponent().getClassName());
        return records("orders").get(0).getAsJsonObject();
    }

    private Class<?> nextScreen() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName().equals(activity.getClass().getName())
                ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Pulls the list down, as the refresh layout reports it to its listener. */
    private void pullToRefresh() {
        SwipeRefreshLayout refresh = fragment.binding.getRefresh();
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
        assertEquals(10, list().getAdapter().getItemCount());
        card(0);
        assertTrue(shownTexts(list()).contains("Assam Police Constable"));
        card(9);
        waitUntil(() -> list().getAdapter().getItemCount() == 12);
        card(11);
        assertTrue(shownTexts(list()).contains("Assam Agriculture"));
        pullToRefresh();
        waitUntil(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 10);
        assertTrue(!fragment.binding.getRefresh().isRefreshing());
    }
}
