package auth.internal;

import com.google.android.gms.common.api.GoogleApi;

import modules.ModuleVersions;

/**
 * The auth clients DynamiteClientProvider built: each is null when its module version is 0.
 */
public final class AuthClients {
    public final GoogleApi<ClientOptions> remoteClient;
    public final GoogleApi<ClientOptions> localClient;
    public final ModuleVersions versions;

    public AuthClients(GoogleApi<ClientOptions> remoteClient, GoogleApi<ClientOptions> localClient, ModuleVersions versions) {
        this.remoteClient = remoteClient;
        this.localClient = localClient;
        this.versions = versions;
    }
}
