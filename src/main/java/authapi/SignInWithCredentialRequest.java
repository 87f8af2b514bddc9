/*
 * Wraps one IdTokenRequest in a final field set at construction.
 */
package authapi;

public class SignInWithCredentialRequest {
    public final IdTokenRequest tokenRequest;

    public SignInWithCredentialRequest(IdTokenRequest tokenRequest) {
        this.tokenRequest = tokenRequest;
    }
}
