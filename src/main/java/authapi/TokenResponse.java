package authapi;

/**
 * The token the sign-in service issues with a signed-in account.
 */
public class TokenResponse {
    public final String idToken;

    public TokenResponse(String idToken) {
        this.idToken = idToken;
    }
}
