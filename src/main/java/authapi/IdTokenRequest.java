package authapi;

/**
 * A provider's token to sign in with. autoCreate lets the service create an account for a token it does not
 * know.
 */
public class IdTokenRequest {
    public final String providerId;
    public final String idToken;
    public final String tenantId;
    public boolean autoCreate = true;

    public IdTokenRequest(String providerId, String idToken, String tenantId) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.tenantId = tenantId;
    }
}
