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

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The first word of a full name. */
    public static String getFirstName(String name) {
        return name.trim().split("\\s+")[0];
    }

    /** A string resource of the app. */
    public static String getString(int id) {
        return EduApplication.getContext().getString(id);
    }
}
