package com.appx.core.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.assam.edu.R;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import app.course.ui.CourseWithSliderFragment;
import app.listener.CourseAdapter;
import backend.Backend;
import config.FeatureFlags;

/** Starts the backend stand-in (once), points the API client at it and launches the app. */
public final class StartFixture {
    static Backend backend;

    private StartFixture() {
    }

    /** The backend stand-in with its data fresh from data.json. */
    public static Backend backend() throws IOException {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty(ApiClient.BASE_URL_SETTING, backend.baseUrl());
        }
        backend.reset();
        return backend;
    }

    /**
     * The first order that the backend made, once it has one. It is read under the backend's lock,
     * which the backend holds while it makes an order, so the order is whole.
     */
    public static JsonObject firstOrder() {
        waitUntil(() -> {
            synchronized (backend) {
                return backend.data().has("orders") && backend.data().getAsJsonArray("orders").size() > 0;
            }
        });
        synchronized (backend) {
            return backend.data().getAsJsonArray("orders").get(0).getAsJsonObject();
        }
    }

    /** Launches MainActivity and waits until it shows the course home. */
    public static CourseWithSliderFragment launchHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        // The pop-up comes a moment after the home, from a worker thread; once it shows, it can't be
        // taken for a dialog that the test opens.
        if (FeatureFlags.isPopUpEnabled() && backend.data().getAsJsonArray("popups").size() > 0) {
            waitUntil(() -> activity.popUpDialog != null);
        }
        return (CourseWithSliderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Signs the user in, as the sign-in screen leaves it in the preferences. */
    public static void signIn(String userId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(CourseViewModel.USER_ID, userId).commit();
    }

    /** Loads the configuration from the backend, as MainActivity does at the start. */
    public static void loadConfiguration() {
        boolean[] loaded = {false};
        new DashboardViewModel().fetchConfiguration(() -> loaded[0] = true);
        waitUntil(() -> loaded[0]);
    }

    /** Launches the app and shows the screen in place of the course home, as its host would. */
    public static MainActivity showInMain(Fragment screen) {
        MainActivity activity = (MainActivity) launchHome().requireActivity();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, screen).commitNow();
        return activity;
    }

    /**
     * Stops the paging of the folder courses that the activity shows and waits for the page in
     * flight. A list that fits the screen asks for the next page after each answer, and an answer
     * that came after the design changed would reach a list built for the other design.
     */
    public static void stopPaging(Activity folders) {
        for (int id : new int[] {R.id.courses_recycler, R.id.course_recycler}) {
            RecyclerView list = folders.findViewById(id);
            if (list != null) {
                list.clearOnScrollListeners();
                waitUntil(() -> !((CourseAdapter) list.getAdapter()).items.contains(null));
            }
        }
    }

    /** Runs the main thread until the condition holds; fails after thirty seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pause();
        }
    }

    /** Gives the network and worker threads a moment. */
    public static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the shown text views below root, in screen order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
