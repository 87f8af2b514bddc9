/*
 * Builds the auth API clients for a locally bundled module and a remote module, deciding which
 * ones exist from module versions cached in AuthUtils' static fields. call() fills those fields
 * only while either is still -1. It then creates a client for each side whose version is nonzero,
 * and wraps both clients and the versions in an AuthClients. Each client gets its own clone of the
 * options, with useLocalModule set for its side.
 */
package auth.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.concurrent.Callable;

import authutil.AuthUtils;

import mappers.StatusMapper;

import modules.ModuleVersions;

public final class DynamiteClientProvider implements Callable {
    public final ClientOptions options;
    public final Context context;

    public DynamiteClientProvider(ClientOptions clientOptions, Context context) {
        this.options = clientOptions;
        this.context = context;
    }

    /**
     * Cloning keeps the shared options unchanged, so the local and remote clients differ only in
     * the useLocalModule flag.
     */
    public final com.google.android.gms.common.api.GoogleApi<ClientOptions> createClient(boolean local, Context clientContext) {
        ClientOptions clientOptions = (ClientOptions) this.options.clone();
        clientOptions.useLocalModule = local;
        return new AuthApiClient<>(clientContext, AuthApiRegistry.API, clientOptions, new StatusMapper(4));
    }

    @Override
    public final Object call() {
        com.google.android.gms.common.api.GoogleApi<ClientOptions> localClient;
        com.google.android.gms.common.api.GoogleApi<ClientOptions> remoteClient = null;
        // Module versions are resolved once and cached
        if (AuthUtils.remoteModuleVersion == -1 || AuthUtils.localModuleVersion == -1) {
            int localVersion = DynamiteModule.getLocalVersion(this.context, "com.google.firebase.auth");
            int remoteVersion;
            // With no local module, the remote version is set to 1 without querying, so a remote
            // client is still built.
            if (localVersion == 0) {
                remoteVersion = 1;
            } else {
                int availability = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.context, 12451000);
                // Only availability results 0 or 2 lead to asking for the remote module version;
                // any other result stores 0, and then no remote client is made.
                remoteVersion = availability != 0 && availability != 2 ? 0 : DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.firebase_auth");
            }
            AuthUtils.remoteModuleVersion = remoteVersion;
            AuthUtils.localModuleVersion = localVersion;
        }
        // Example: local 0 gives remote 1, so localClient stays null and only remoteClient is
        // created.
        int localVersion = AuthUtils.localModuleVersion;
        if (localVersion != 0) {
            localClient = createClient(true, this.context);
        } else {
            localClient = null;
        }
        if (AuthUtils.remoteModuleVersion != 0) {
            remoteClient = createClient(false, this.context);
        }
        // Either client may be null here; ModuleVersions receives the remote version first, then
        // the local one, with an empty map.
        return new AuthClients(remoteClient, localClient, new ModuleVersions(AuthUtils.remoteModuleVersion, localVersion, Collections.emptyMap()));
    }
}
