/*
 * Implements AuthServiceHolder so the GoogleApi machinery treats the wrapped AuthService as a
 * client it can connect to. connect sets a flag and reports success at once, the disconnect
 * methods clear it, and getService hands the operations' remote calls the same service every time.
 * The other client queries answer with fixed values: no account, sign-in, Play services or broker
 * binder is required. getAvailableFeatures lists AuthFeatures.FEATURE, so a feature check against
 * this client finds it.
 */
package auth.internal;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import authapi.AuthFeatures;

/**
 * An auth client's connection to the sign-in service; the service offers the operations' feature.
 */
final class AuthServiceClient implements AuthServiceHolder {
    private final AuthService service;
    /**
     * Only connect and the disconnect methods change this; isConnecting stays false because
     * connect completes at once.
     */
    private boolean connected;

    AuthServiceClient(AuthService service) {
        this.service = service;
    }

    @Override
    public AuthService getService() {
        return service;
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        connected = true;
        // The flag is set first, so isConnected is already true when this callback runs.
        callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
    }

    @Override
    public void disconnect(String reason) {
        connected = false;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public Intent getSignInIntent() {
        // There is no sign-in screen, which matches providesSignIn returning false.
        return null;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public Feature[] getRequiredFeatures() {
        // An empty array, so the client itself demands no features from the service.
        return new Feature[0];
    }

    @Override
    public String getEndpointPackageName() {
        return "";
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        // The only feature the service offers, and the one the operations require.
        return new Feature[]{AuthFeatures.FEATURE};
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }
}
