package com.paytm.pgsdk;

import android.view.View;
import android.view.ViewGroup;

/** The app's view-binding helper: finds a view below the direct children of a root. */
public final class ViewBinder {
    private ViewBinder() {
    }

    /** Returns the first view with {@code id} found in a direct child of {@code rootView}, or null. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
