/*
 * Operation named sendSignInLinkToEmail that wraps an email credential in an
 * EmailLinkSignInRequest. It builds a task whose remote call is a RemoteCallInvoker with code 9.
 * Its execute() follows the sign-in operations: it converts the inherited account info into user
 * data, passes that data with the token response to the user callback, and sets a SignInResult.
 */
package auth.internal;

import apicall.TaskBuilder;

import authapi.AuthFeatures;
import authapi.EmailLinkSignInRequest;

import authmodel.AuthRequestData;
import authmodel.EmailCredential;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import com.google.android.gms.common.Feature;

public final class SendSignInLinkOperation extends BaseOperation<AuthRequestData, AuthOperationResult> {
    public final EmailLinkSignInRequest request;

    public SendSignInLinkOperation(EmailCredential emailCredential) {
        super(2);
        this.request = new EmailLinkSignInRequest(emailCredential);
    }

    @Override
    public final String getOperationName() {
        return "sendSignInLinkToEmail";
    }

    @Override
    public final TaskBuilder<AuthServiceHolder, AuthRequestData> build() {
        TaskBuilder.Builder builder = TaskBuilder.builder();
        builder.autoResolveMissingFeatures = false;
        Feature[] features;
        // AuthFeatures.FEATURE is required only when neither skipFeatureCheck nor useLegacyApi is
        // set.
        if (!skipFeatureCheck && !useLegacyApi) {
            features = new Feature[]{AuthFeatures.FEATURE};
        } else {
            features = null;
        }
        builder.features = features;
        builder.remoteCall = new invokers.RemoteCallInvoker(this, 9);
        return builder.build();
    }

    @Override
    public final void execute() {
        // No uid check is made here, unlike the reauthenticate operations.
        AuthData user = UserConverter.toUser(app, accountInfo);
        userCallback.onUserUpdated(tokenResponse, user);
        setResult(new SignInResult(user));
    }
}
