/*
 * Waits for the configuration, then opens MainActivity with any deep link. fetchConfiguration's
 * callback completes a TaskCompletionSource: with a result when FeatureFlags.hasConfig() holds,
 * otherwise with an IOException that FetchFailureListener kind 0 handles. On success, an intent
 * with no data opens the home screen at once. Otherwise DynamicLinksViewModel resolves the link,
 * and home opens with the result, or with null if resolving failed.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.assam.edu.R;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

import app.clicklisteners.FetchFailureListener;
import config.FeatureFlags;

/**
 * Where the app's links open it: it fetches the configuration from the web API ("Fetch Failed"
 * when it cannot, FetchFailureListener kind 0), then opens the home with the screen the link leads to.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Turns the configuration callback into a Task, so failure and success listeners can be
        // attached to it.
        TaskCompletionSource<Void> configuration = new TaskCompletionSource<>();
        new ViewModelProvider(this).get(DashboardViewModel.class).fetchConfiguration(() -> {
            if (FeatureFlags.hasConfig()) {
                configuration.setResult(null);
            } else {
                configuration.setException(new IOException("The configuration could not be fetched"));
            }
        });
        // The activity-scoped listener overloads are removed when the activity stops, so a late
        // result does not reach a stopped screen.
        configuration.getTask().addOnFailureListener(this, new FetchFailureListener(this, 0))
                .addOnSuccessListener(this, loaded -> {
                    if (getIntent().getData() == null) {
                        openHome(null);
                        return;
                    }
                    new ViewModelProvider(this).get(DynamicLinksViewModel.class).getDynamicLink(this, getIntent())
                            .addOnCompleteListener(this, link -> openHome(link.isSuccessful() ? link.getResult() : null));
                });
    }

    private void openHome(Uri deepLink) {
        startActivity(new Intent(this, MainActivity.class).setData(deepLink));
        // finish keeps Back on the home screen from returning here.
        finish();
    }
}
