package authutil;

import authapi.IdTokenRequest;

import authmodel.AuthCredential;

public final class AuthUtils {
    /** Versions of the remote and the local auth module; -1 until DynamiteClientProvider resolves them. */
    public static int remoteModuleVersion = -1;
    public static int localModuleVersion = -1;

    private AuthUtils() {
    }

    public static IdTokenRequest toIdTokenRequest(AuthCredential credential, String tenantId) {
        return new IdTokenRequest(credential.providerId, credential.idToken, tenantId);
    }
}
