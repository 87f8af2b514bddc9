/*
 * Registers the auth API under the name AuthApi; each time a client is built for it, the builder
 * ignores the context, looper, settings, options and callbacks and wraps the one shared
 * AuthServiceStandIn.INSTANCE in a new AuthServiceClient.
 */
package auth.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import authservice.AuthServiceStandIn;

/**
 * The auth API: its clients connect to the sign-in service (here the stand-in, see README).
 */
public final class AuthApiRegistry {
    public static final Api<ClientOptions> API = new Api<>("AuthApi", new Api.AbstractClientBuilder<AuthServiceClient, ClientOptions>() {
        @Override
        public AuthServiceClient buildClient(Context context, Looper looper, ClientSettings settings, ClientOptions options,
                                             ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
            return new AuthServiceClient(AuthServiceStandIn.INSTANCE);
        }
    }, new Api.ClientKey<>());

    /**
     * Private so the class is never instantiated; it only holds the API constant.
     */
    private AuthApiRegistry() {
    }
}
