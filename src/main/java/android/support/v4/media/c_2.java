package android.support.v4.media;

import android.widget.EditText;

/** The app's own string helpers under the short names its callers use. */
public final class c_2 {
    private c_2() {
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }

    /** Whether the field's text is empty. */
    public static boolean m(EditText field) {
        return field.getText().toString().isEmpty();
    }
}
