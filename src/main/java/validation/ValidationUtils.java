package validation;

import android.util.Patterns;

/** The checks of what a user typed into a form. */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static boolean isValidText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** A phone number of ten digits. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("[0-9]{10}");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
