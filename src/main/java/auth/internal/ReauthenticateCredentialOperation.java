/*
 * Reauthenticates the current user with a generic credential. The constructor turns the credential
 * and tenant id into an IdTokenRequest with autoCreate cleared, then wraps it in a
 * SignInWithCredentialRequest. build() makes a task whose remote call is a RemoteCallRunner with
 * code 9. execute() converts the returned account info into user data and fails with status 17024
 * if that user's uid differs from the current user's. Otherwise it updates the user callback and
 * sets a SignInResult.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;

import apicall.TaskBuilder;

import authapi.AuthFeatures;
import authapi.IdTokenRequest;
import authapi.SignInWithCredentialRequest;

import authmodel.AuthCredential;
import authmodel.AuthRequestData;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import authutil.AuthUtils;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;

public final class ReauthenticateCredentialOperation extends BaseOperation<AuthRequestData, AuthOperationResult> {
    public final SignInWithCredentialRequest request;

    public ReauthenticateCredentialOperation(AuthCredential authCredential, String tenantId) {
        super(2);
        // A null credential throws here, before any request is built.
        Preconditions.checkNotNull(authCredential, "credential cannot be null");
        IdTokenRequest tokenRequest = AuthUtils.toIdTokenRequest(authCredential, tenantId);
        // Only this operation clears autoCreate; SignInWithCredentialOperation keeps whatever
        // toIdTokenRequest set.
        tokenRequest.autoCreate = false;
        this.request = new SignInWithCredentialRequest(tokenRequest);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithCredentialWithData";
    }

    @Override
    public final TaskBuilder<AuthServiceHolder, AuthRequestData> build() {
        TaskBuilder.Builder builder = TaskBuilder.builder();
        builder.autoResolveMissingFeatures = false;
        Feature[] features;
        // Requires AuthFeatures.FEATURE unless skipFeatureCheck or useLegacyApi is set, in which
        // case features is null.
        if (!skipFeatureCheck && !useLegacyApi) {
            features = new Feature[]{AuthFeatures.FEATURE};
        } else {
            features = null;
        }
        builder.features = features;
        builder.remoteCall = new runners.RemoteCallRunner(this, 9);
        return builder.build();
    }

    @Override
    public final void execute() {
        AuthData user = UserConverter.toUser(app, accountInfo);
        // Reauthentication must resolve to the currently signed-in user
        if (!currentUser.getUid().equalsIgnoreCase(user.profile.uid)) {
            // On a mismatch the method returns before userCallback or setResult runs, so the
            // returned user is never applied.
            setFailedResult(new Status(17024, null));
            return;
        }
        userCallback.onUserUpdated(tokenResponse, user);
        setResult(new SignInResult(user));
    }
}
