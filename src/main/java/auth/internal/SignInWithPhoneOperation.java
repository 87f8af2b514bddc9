/*
 * Signs in with a phone credential. The credential and tenant id are wrapped in a
 * PhoneSignInRequest, and the task's remote call is a RemoteCallHandler with code 11. execute()
 * converts the returned account info into user data, updates the user callback with it and the
 * token response, then sets a SignInResult.
 */
package auth.internal;

import apicall.TaskBuilder;

import authapi.AuthFeatures;
import authapi.PhoneSignInRequest;

import authmodel.AuthRequestData;
import authmodel.PhoneCredential;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import com.google.android.gms.common.Feature;

import java.util.Objects;

public final class SignInWithPhoneOperation extends BaseOperation<AuthRequestData, AuthOperationResult> {
    public final PhoneSignInRequest request;

    public SignInWithPhoneOperation(PhoneCredential phoneCredential, String tenantId) {
        super(2);
        // A null credential throws NullPointerException with the message "null reference".
        Objects.requireNonNull(phoneCredential, "null reference");
        // autoCreate is not changed here, unlike ReauthenticatePhoneOperation, which clears it on
        // the caller's credential.
        this.request = new PhoneSignInRequest(phoneCredential, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "signInWithPhoneNumber";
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
        // Code 11 separates this call from the phone reauthentication call, which uses the same
        // handler class with code 10.
        builder.remoteCall = new handlers.RemoteCallHandler(this, 11);
        return builder.build();
    }

    @Override
    public final void execute() {
        AuthData user = UserConverter.toUser(app, accountInfo);
        userCallback.onUserUpdated(tokenResponse, user);
        setResult(new SignInResult(user));
    }
}
