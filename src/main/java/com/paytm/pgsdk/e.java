package com.paytm.pgsdk;

import android.view.View;

/** The app's own static helpers under the short names its callers use. */
public final class e {
    private e() {
    }

    /** Finds a child view by id: {@link ViewBinder#findChildViewById}. */
    public static View K(View rootView, int id) {
        return ViewBinder.findChildViewById(rootView, id);
    }
}
