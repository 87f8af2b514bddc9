package com.appx.core.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import analytics.Analytics;
import app.clicklisteners.FetchFailureListener;

/**
 * The app links that open the app. A link carries the screen it leads to in its "link" parameter;
 * a link without one fails, and the user is told (FetchFailureListener kind 1).
 */
public class DynamicLinksViewModel extends ViewModel {
    /** The deep link that the link the intent opened carries. */
    public Task<Uri> getDynamicLink(Context context, Intent intent) {
        Uri link = intent.getData();
        String deepLink = link == null || link.isOpaque() ? null : link.getQueryParameter("link");
        Task<Uri> task = deepLink == null
                ? Tasks.forException(new IllegalArgumentException("Not an app link: " + link))
                : Tasks.forResult(Uri.parse(deepLink));
        task.addOnFailureListener(new FetchFailureListener(context, 1));
        return task;
    }

    /** A link that could not be read: logged and shown to the user. */
    public static void handleFailure(Context context, Exception exception) {
        Analytics.log("Dynamic link failed: " + exception.getMessage());
        Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
    }
}
