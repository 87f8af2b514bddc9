/*
 * Runs the single start test through JUnit from a plain main method, so Robolectric sets up the
 * Android environment before the test runs. The test boots the backend on the configured port and
 * points the API client at it. It then launches the home screen, lets the main looper run for a
 * while, and prints the view tree of the activity window and of any dialog that is showing.
 */
package com.appx.core.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api.ApiClient;
import app.course.ui.CourseWithSliderFragment;
import backend.Backend;

/**
 * The start command (README): starts the backend stand-in on its configured port, launches
 * MainActivity under Robolectric and prints the shown views with their texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        // Each failure is printed with its stack trace, and the exit code is 0 only when the run
        // passed, so a calling script can test it.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        // The backend starts here, in Robolectric's class loader, where StartFixture reads it.
        StartFixture.backend = Backend.start(Backend.configuredPort());
        // The property is set before launchHome, so requests made by the launched activity go to
        // this server.
        System.setProperty(ApiClient.BASE_URL_SETTING, StartFixture.backend.baseUrl());
        System.out.println("Backend stand-in at " + StartFixture.backend.baseUrl());
        CourseWithSliderFragment home = StartFixture.launchHome();
        // waitUntil fails the test if the slider has no adapter after thirty seconds.
        StartFixture.waitUntil(() -> home.binding.slider.getSliderAdapter() != null);
        // 50 rounds of 20 ms of looper time, each with a 10 ms real sleep, give about one second
        // (50 × 20 ms) for delayed posts and worker results to land before printing.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            StartFixture.pause();
        }
        System.out.println("MainActivity shows:");
        print(home.requireActivity().getWindow().getDecorView(), "  ");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("Pop-up dialog shows:");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "  ");
        }
    }

    /**
     * Returns before recursing, so a hidden view's whole subtree is skipped; each level indents
     * two more spaces.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids made by View.generateViewId sit below 0x01000000 and have no resource entry, so only
        // ids with a nonzero top (package) byte are looked up.
        if (view.getId() != View.NO_ID && (view.getId() & 0xFF000000) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
