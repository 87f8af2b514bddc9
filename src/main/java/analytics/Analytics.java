package analytics;

import android.util.Log;

/** Records app events and handled failures in the log. */
public final class Analytics {
    private Analytics() {
    }

    public static void log(String event) {
        Log.i("Analytics", event);
    }
}
