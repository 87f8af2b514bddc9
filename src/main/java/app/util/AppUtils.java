package app.util;

import com.appx.core.EduApplication;

import java.util.Collection;

/** Small helpers shared by the screens. */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** A string resource of the app. */
    public static String getString(int id) {
        return EduApplication.getContext().getString(id);
    }
}
