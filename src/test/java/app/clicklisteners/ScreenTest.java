/*
 * Base for Robolectric screen tests. Before each test, start() takes a backend from StartFixture
 * and clears the feature configuration. Tests then drive screens through the static helpers: open
 * builds an activity, type and click act on its views, and toast, next, shows and message read
 * what it produced. signIn and flags set preference and FeatureFlags state that screens read on
 * their own. user and otpSentTo read the backend's data.
 */
package app.clicklisteners;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import com.appx.core.activity.*;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.viewmodel.AuthViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import config.FeatureFlags;

/** The shared steps of the click-listener tests: a fresh backend stand-in, then screens opened and used as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected Backend backend;
    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        backend = com.appx.core.activity.StartFixture.backend();
        // Setting null before every test keeps a configuration set through flags in one test from
        // reaching the next.
        FeatureFlags.setConfig(null);
    }

    /**
     * Extras come as key, value pairs: open(X.class, "id", "21") puts id=21. An odd count makes
     * extras[i + 1] run past the end and throw. setup() runs create, start and resume, so the
     * returned activity already shows its views.
     */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the test sees the result at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each call takes one intent off the activity's queue of started intents, so a second call
     * returns the one after it.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    void signIn(String userId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("USER_ID", userId).apply();
    }

    /**
     * The JSON is wrapped as the value of basic, so flags("{x:true}") parses {basic:{x:true}}.
     * Gson's lenient parsing accepts the unquoted key.
     */
    static void flags(String json) {
        FeatureFlags.setConfig(new Gson().fromJson("{basic:" + json + "}", ConfigurationModel.class));
    }

    JsonObject user(String id) {
        // Scans users for a matching string id. An unknown id fails the test instead of returning
        // null.
        for (var user : backend.data().getAsJsonArray("users")) {
            if (id.equals(user.getAsJsonObject().get("id").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** The OTP the backend sent to the phone number, asked for as the app asks. */
    String otpSentTo(String phone) {
        // The empty callback is ignored. The test polls the backend for the code instead of
        // reading the response.
        new AuthViewModel().getOTP(phone, response -> { });
        waitUntil(() -> backend.otpSentTo(phone) != null);
        return backend.otpSentTo(phone);
    }

    static View row(RecyclerView list, int position) {
        // The row is looked up again after the wait because the holder found while polling is not
        // kept.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits for the snackbar message, then lets it time out, so that the next one is shown at once
     * and not after it in line.
     */
    static void message(Activity activity, String text) {
        waitUntil(() -> shows(activity, text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    static boolean shows(Activity activity, String text) {
        return shownTexts(activity.getWindow().getDecorView()).contains(text);
    }

}
