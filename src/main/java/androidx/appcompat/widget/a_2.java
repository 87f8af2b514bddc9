package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Toast;

/** The app's own toast helper under the short name its callers use. */
public final class a_2 {
    private a_2() {
    }

    /** Shows the string resource of {@code resources} as a toast in {@code context} for the given duration. */
    public static void j(Context resources, int id, Context context, int duration) {
        Toast.makeText(context, resources.getString(id), duration).show();
    }
}
