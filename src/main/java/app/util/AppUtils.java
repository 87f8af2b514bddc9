package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.appx.core.EduApplication;
import com.bumptech.glide.Glide;

import java.util.Collection;
import java.util.Locale;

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

    /** Loads the image at the address into the view. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** A key such as "WHATS_APP" as words for the screen: "Whats App". */
    public static String toDisplayText(String key) {
        StringBuilder text = new StringBuilder();
        for (String word : key.split("_")) {
            if (!word.isEmpty()) {
                text.append(text.length() > 0 ? " " : "").append(word.substring(0, 1).toUpperCase(Locale.ROOT))
                        .append(word.substring(1).toLowerCase(Locale.ROOT));
            }
        }
        return text.toString();
    }

    /** A string resource of the app. */
    public static String getString(int id) {
        return EduApplication.getContext().getString(id);
    }
}
