package authmodel;

/**
 * A credential from a sign-in provider: the provider's id and the token it issued.
 */
public class AuthCredential {
    public final String providerId;
    public final String idToken;

    public AuthCredential(String providerId, String idToken) {
        this.providerId = providerId;
        this.idToken = idToken;
    }
}
