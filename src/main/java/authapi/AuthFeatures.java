package authapi;

import com.google.android.gms.common.Feature;

/**
 * The feature of the sign-in service that the operations require.
 */
public final class AuthFeatures {
    public static final Feature FEATURE = new Feature("sign_in_operations", 1);

    private AuthFeatures() {
    }
}
