package auth.internal;

import apicall.TaskBuilder;

import authapi.BaseFragment;
import authapi.PhoneSignInRequest;

import authmodel.AuthRequestData;
import authmodel.PhoneCredential;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import java.util.Objects;

import playservices.FeatureArray;

/**
 * Signs in with a phone credential. It does not check the uid against a current user.
 */
public final class SignInWithPhoneOperation extends BaseOperation<AuthRequestData, AuthOperationResult> {
    public final PhoneSignInRequest request;

    public SignInWithPhoneOperation(PhoneCredential phoneCredential, String tenantId) {
        super(2);
        // A null credential throws NullPointerException with "null reference". Unlike the
        // reauthenticate variant, autoCreate is not touched.
        Objects.requireNonNull(phoneCredential, "null reference");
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
        FeatureArray[] featureArray;
        // The feature requirement applies only when both flags are false.
        if (!skipFeatureCheck && !useLegacyApi) {
            featureArray = new FeatureArray[]{BaseFragment.FEATURE};
        } else {
            featureArray = null;
        }
        builder.features = featureArray;
        builder.remoteCall = new handlers.RemoteCallHandler(this, 11);
        return builder.build();
    }

    @Override
    public final void execute() {
        AuthData user = UserConverter.toUser(app, accountInfo);
        // The user update is reported before the result is set.
        userCallback.onUserUpdated(tokenResponse, user);
        setResult(new SignInResult(user));
    }
}
