package authuser;

import com.google.firebase.FirebaseApp;

import authapi.AccountInfo;

/**
 * A signed-in user: the app it belongs to and its account.
 */
public class AuthData {
    public final FirebaseApp app;
    public final AccountInfo profile;

    public AuthData(FirebaseApp app, AccountInfo profile) {
        this.app = app;
        this.profile = profile;
    }

    public String getUid() {
        return profile.uid;
    }
}
