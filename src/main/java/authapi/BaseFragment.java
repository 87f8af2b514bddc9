package authapi;

import playservices.FeatureArray;

/**
 * The feature of the sign-in service that the operations require.
 */
public final class BaseFragment {
    public static final FeatureArray FEATURE = new FeatureArray("sign_in_operations", 1);

    private BaseFragment() {
    }
}
