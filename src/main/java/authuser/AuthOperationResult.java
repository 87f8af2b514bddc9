package authuser;

import authapi.TokenResponse;

/**
 * Told of the user an operation signed in, with its token, before the operation's task completes.
 */
public interface AuthOperationResult {
    void onUserUpdated(TokenResponse tokenResponse, AuthData user);
}
