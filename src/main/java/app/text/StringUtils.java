package app.text;

/** String helpers for URLs. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The URL without the given ending, so that URLs written with and without it compare equal. */
    public static String cleanUrl(String url, String ending) {
        return url.endsWith(ending) ? url.substring(0, url.length() - ending.length()) : url;
    }
}
