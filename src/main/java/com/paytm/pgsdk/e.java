package com.paytm.pgsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import update.UpdateManager;

/** The app's own static helpers under the short names its callers use. */
public final class e {
    private e() {
    }

    /** Finds a child view by id: {@link ViewBinder#findChildViewById}. */
    public static View K(View rootView, int id) {
        return ViewBinder.findChildViewById(rootView, id);
    }

    /** Creates the app store's update manager. */
    public static UpdateManager F(Context context) {
        return new UpdateManager(context);
    }

    /** Whether a network connection is up. */
    public static Boolean X(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
