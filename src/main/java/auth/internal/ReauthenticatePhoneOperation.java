/*
 * Reauthenticates the current user with a phone credential. The constructor clears autoCreate on
 * the credential and wraps it with the tenant id in a PhoneSignInRequest. The task's remote call
 * is a RemoteCallHandler with code 10. execute() converts the returned account info into user data
 * and fails with status 17024 when that user's uid differs from the current user's, ignoring case.
 * Otherwise it updates the user callback and sets a SignInResult.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;

import apicall.TaskBuilder;

import authapi.AuthFeatures;
import authapi.PhoneSignInRequest;

import authmodel.AuthRequestData;
import authmodel.PhoneCredential;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;

public final class ReauthenticatePhoneOperation extends BaseOperation<AuthRequestData, AuthOperationResult> {
    public final PhoneSignInRequest request;

    public ReauthenticatePhoneOperation(PhoneCredential phoneCredential, String tenantId) {
        super(2);
        // A null credential throws before any field is touched.
        Preconditions.checkNotNull(phoneCredential, "credential cannot be null");
        // This writes to the caller's own PhoneCredential object, so the caller sees autoCreate as
        // false after construction.
        phoneCredential.autoCreate = false;
        this.request = new PhoneSignInRequest(phoneCredential, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredentialWithData";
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
        // The same handler class as SignInWithPhoneOperation, but with code 10 rather than 11.
        builder.remoteCall = new handlers.RemoteCallHandler(this, 10);
        return builder.build();
    }

    @Override
    public final void execute() {
        AuthData user = UserConverter.toUser(app, accountInfo);
        // Reauthentication must resolve to the currently signed-in user
        if (!currentUser.getUid().equalsIgnoreCase(user.profile.uid)) {
            // Status 17024 is the failure for a uid that differs from the current user's; the
            // callback is skipped.
            setFailedResult(new Status(17024, null));
            return;
        }
        userCallback.onUserUpdated(tokenResponse, user);
        setResult(new SignInResult(user));
    }
}
