package app.clicklisteners;

import static com.appx.core.activity.StartFixture.firstOrder;
import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.razorpay.CheckoutActivity;

import java.util.function.Function;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Finding and tapping list rows, and what a tap started: a screen, or an order and the checkout. */
final class ListFixture {
    private ListFixture() {
    }

    /** The list below root whose adapter is of the type, once it shows a row. */
    static RecyclerView list(View root, Class<?> adapter) {
        return (RecyclerView) find(root, view -> view instanceof RecyclerView
                && adapter.isInstance(((RecyclerView) view).getAdapter()) && ((RecyclerView) view).getChildCount() > 0);
    }

    /** The list below root that shows a row with the text. */
    static RecyclerView listShowing(View root, String text) {
        return (RecyclerView) find(root, view -> view instanceof RecyclerView && shownTexts(view).contains(text));
    }

    /** The view below root showing the text. */
    static View withText(View root, String text) {
        return find(root, view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text));
    }

    /** The first view below root that matches, once there is one. */
    static View find(View root, Predicate<View> match) {
        View[] found = {null};
        waitUntil(() -> (found[0] = first(root, match)) != null);
        return found[0];
    }

    private static View first(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** The screen the activity started last, with its extras. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The values of the fields or extras, space-separated. */
    static String values(Function<String, Object> source, String... names) {
        StringBuilder values = new StringBuilder();
        for (String name : names) {
            values.append(values.length() > 0 ? " " : "").append(source.apply(name));
        }
        return values.toString();
    }

    static String extras(Intent intent, String... names) {
        return values(intent.getExtras()::get, names);
    }

    static String fields(JsonObject order, String... names) {
        return values(name -> order.get(name).getAsString(), names);
    }

    /** The first order the web API made, once the checkout opened for the payment. */
    static JsonObject checkout(Activity activity) {
        boolean[] opened = {false};
        waitUntil(() -> opened[0] |= checkoutStarted(activity));
        return firstOrder();
    }

    private static boolean checkoutStarted(Activity activity) {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (String.valueOf(next.intent.getComponent()).contains(CheckoutActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }
}
