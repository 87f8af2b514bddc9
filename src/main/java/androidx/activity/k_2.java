package androidx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The app's own row-inflating helper under the short name its callers use. */
public final class k_2 {
    private k_2() {
    }

    /** Inflates a row layout with the parent's context. */
    public static View b(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
