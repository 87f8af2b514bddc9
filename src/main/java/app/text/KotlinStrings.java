package app.text;

import kotlin.text.StringsKt;

/** String comparisons of Kotlin-compiled code, done by the Kotlin runtime. */
public final class KotlinStrings {
    private KotlinStrings() {
    }

    /** Whether the two strings are equal, ignoring case. */
    public static boolean matches(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
