/*
 * Signs in with a generic credential. The constructor converts the credential and tenant id into
 * an IdTokenRequest through AuthUtils and wraps it in a SignInWithCredentialRequest. The task's
 * remote call is a RemoteCallRunner with code 10. execute() turns the returned account info into
 * user data, hands it with the token response to the user callback, and sets a SignInResult, with
 * no check against a current user.
 */
package auth.internal;

import apicall.TaskBuilder;

import authapi.AuthFeatures;
import authapi.SignInWithCredentialRequest;

import authmodel.AuthCredential;
import authmodel.AuthRequestData;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import authutil.AuthUtils;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInWithCredentialOperation extends BaseOperation<AuthRequestData, AuthOperationResult> {
    public final SignInWithCredentialRequest request;

    public SignInWithCredentialOperation(AuthCredential authCredential, String tenantId) {
        super(2);
        // A null credential throws here with "credential cannot be null".
        Preconditions.checkNotNull(authCredential, "credential cannot be null");
        // autoCreate stays as toIdTokenRequest set it, whereas ReauthenticateCredentialOperation
        // clears it.
        this.request = new SignInWithCredentialRequest(AuthUtils.toIdTokenRequest(authCredential, tenantId));
    }

    @Override
    public final String getOperationName() {
        return "signInWithCredential";
    }

    @Override
    public final TaskBuilder<AuthServiceHolder, AuthRequestData> build() {
        TaskBuilder.Builder builder = TaskBuilder.builder();
        builder.autoResolveMissingFeatures = false;
        Feature[] features;
        // AuthFeatures.FEATURE is required only when both skipFeatureCheck and useLegacyApi are
        // false.
        if (!skipFeatureCheck && !useLegacyApi) {
            features = new Feature[]{AuthFeatures.FEATURE};
        } else {
            features = null;
        }
        builder.features = features;
        // Uses the same runner class as ReauthenticateCredentialOperation, but with code 10
        // instead of 9.
        builder.remoteCall = new runners.RemoteCallRunner(this, 10);
        return builder.build();
    }

    @Override
    public final void execute() {
        AuthData user = UserConverter.toUser(app, accountInfo);
        userCallback.onUserUpdated(tokenResponse, user);
        setResult(new SignInResult(user));
    }
}
