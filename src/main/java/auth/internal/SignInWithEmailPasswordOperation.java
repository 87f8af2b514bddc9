/*
 * Signs in with an email and password. The constructor checks both values and packs them with the
 * tenant id into an EmailPasswordRequest. The task's remote call is a RemoteCallAction with code
 * 13. execute() converts the returned account info into user data, passes it with the token
 * response to the user callback, and sets a SignInResult.
 */
package auth.internal;

import apicall.TaskBuilder;

import authapi.AuthFeatures;
import authapi.EmailPasswordRequest;

import authmodel.AuthRequestData;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInWithEmailPasswordOperation extends BaseOperation<AuthRequestData, AuthOperationResult> {
    public final EmailPasswordRequest request;

    public SignInWithEmailPasswordOperation(String email, String password, String tenantId) {
        super(2);
        // checkNotEmpty rejects both null and "", so construction fails before any request exists.
        Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, "password cannot be null or empty");
        // tenantId is passed on unchecked.
        this.request = new EmailPasswordRequest(email, password, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "signInWithEmailAndPassword";
    }

    @Override
    public final TaskBuilder<AuthServiceHolder, AuthRequestData> build() {
        TaskBuilder.Builder builder = TaskBuilder.builder();
        builder.autoResolveMissingFeatures = false;
        Feature[] features;
        if (!skipFeatureCheck && !useLegacyApi) {
            features = new Feature[]{AuthFeatures.FEATURE};
        } else {
            features = null;
        }
        builder.features = features;
        // The same action class as ReauthenticateEmailLinkOperation, but with code 13 rather than
        // 12.
        builder.remoteCall = new actions.RemoteCallAction(this, 13);
        return builder.build();
    }

    @Override
    public final void execute() {
        AuthData user = UserConverter.toUser(app, accountInfo);
        userCallback.onUserUpdated(tokenResponse, user);
        setResult(new SignInResult(user));
    }
}
