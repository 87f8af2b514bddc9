package app.format;

import java.util.Locale;

/** File sizes as the screens show them. */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** A size in bytes as "512K" or "24.0M"; empty for an unknown (negative) size. */
    public static String formatSize(int bytes) {
        if (bytes < 0) {
            return "";
        }
        return bytes >= 1 << 20 ? String.format(Locale.US, "%.1fM", bytes / (double) (1 << 20)) : bytes / 1024 + "K";
    }
}
