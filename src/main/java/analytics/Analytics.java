package analytics;

import android.util.Log;

/** Records app events and handled failures in the log. */
public final class Analytics {
    private Analytics() {
    }

    public static void log(String event) {
        Log.i("Analytics", event);
    }

    /** Records the event that the format makes of the values. */
    public static void log(String format, Object... values) {
        log(String.format(format, values));
    }
}
