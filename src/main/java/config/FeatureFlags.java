package config;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.ConfigurationModel;

/**
 * The feature switches of the app, read from the configuration the web API sent ("1" = on). Until
 * a configuration is loaded every switch is off.
 */
public final class FeatureFlags {
    private static final ConfigurationModel.BasicConfiguration NONE = new ConfigurationModel.BasicConfiguration();
    private static ConfigurationModel config;

    private FeatureFlags() {
    }

    public static void setConfig(ConfigurationModel configuration) {
        config = configuration;
    }

    public static boolean hasConfig() {
        return config != null;
    }

    public static ConfigurationModel getConfig() {
        return config;
    }

    /** The switches of the configuration loaded, all off until one is. */
    public static ConfigurationModel.BasicConfiguration basic() {
        return config == null || config.getBasic() == null ? NONE : config.getBasic();
    }

    public static boolean isCardSliderEnabled() {
        return "1".equals(basic().getENABLE_CARD_SLIDER());
    }

    public static boolean isTestimonialsEnabled() {
        return "1".equals(basic().getENABLE_TESTIMONIALS());
    }

    public static boolean isDoubtsEnabled() {
        return "1".equals(basic().getENABLE_DOUBTS());
    }

    public static boolean isPopUpEnabled() {
        return "1".equals(basic().getENABLE_POPUP());
    }

    public static boolean isUpdateCheckEnabled() {
        return "1".equals(basic().getENABLE_UPDATE_CHECK());
    }

    /** Whether a new password must match the strong password rule rather than only be 6 characters long. */
    public static boolean isStrongPasswordEnabled() {
        return "1".equals(basic().getENABLE_STRONG_PASSWORD());
    }

    /** Whether the profile asks for the user's district. */
    public static boolean isDistrictEnabled() {
        return "1".equals(basic().getENABLE_DISTRICT());
    }

    /** Whether the profile asks for the user's state. */
    public static boolean isStateEnabled() {
        return "1".equals(basic().getENABLE_STATE());
    }

    public static boolean isAadhaarEnabled() {
        return "1".equals(basic().getENABLE_AADHAR());
    }

    /** The new look: card slider and the new course cards. */
    public static boolean isNewUiEnabled() {
        return "1".equals(basic().getENABLE_NEW_UI());
    }

    /** Premium features: course cards offer sharing. */
    public static boolean isPremiumEnabled() {
        return "1".equals(basic().getENABLE_PREMIUM());
    }

    /** Demo mode: course cards offer a demo of unbought courses. */
    public static boolean isDemoEnabled() {
        return "1".equals(basic().getENABLE_DEMO());
    }

    /** A chosen course opens on its own explore screen rather than over the list. */
    public static boolean isCourseExploreEnabled() {
        return "1".equals(basic().getENABLE_COURSE_EXPLORE());
    }

    /** Locked content (of a course not bought) can be opened only after buying the course. */
    public static boolean isPurchaseCheckEnabled() {
        return "1".equals(basic().getENABLE_PURCHASE_CHECK());
    }

    /** Items are shared as links into the app. */
    public static boolean isDynamicLinkEnabled() {
        return "1".equals(basic().getENABLE_DYNAMIC_LINK());
    }

    /** Seconds between the slides of a slider (10 unless the configuration sets it). */
    public static int scrollTimeInSec() {
        String seconds = basic().getSLIDER_SCROLL_TIME();
        return seconds == null ? 10 : Integer.parseInt(seconds);
    }

    /** Shows the fragment in the container of the activity that the context is. */
    public static void loadFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commit();
    }
}
