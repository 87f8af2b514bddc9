package auth.internal;

import com.google.android.gms.common.api.Api;

/**
 * Options of an auth client; useLocalModule picks the auth module in the app over the one in Play services.
 */
public final class ClientOptions implements Api.ApiOptions, Cloneable {
    public boolean useLocalModule;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
