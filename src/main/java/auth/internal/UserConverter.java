package auth.internal;

import com.google.firebase.FirebaseApp;

import authapi.AccountInfo;

import authuser.AuthData;

/**
 * Turns the account the sign-in service answers with into the app's user.
 */
public final class UserConverter {
    private UserConverter() {
    }

    public static AuthData toUser(FirebaseApp app, AccountInfo accountInfo) {
        return new AuthData(app, accountInfo);
    }
}
