/*
 * Operation named linkEmailAuthCredential that keeps the email credential as given, without
 * wrapping it in a request type. Its task uses a RemoteCallHandler with code 9 as the remote call.
 * When it completes, execute() converts the inherited account info into user data, passes that
 * data with the token response to the user callback, and sets a SignInResult.
 */
package auth.internal;

import apicall.TaskBuilder;

import authapi.AuthFeatures;

import authmodel.AuthRequestData;
import authmodel.EmailCredential;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import com.google.android.gms.common.Feature;

public final class LinkEmailAuthOperation extends BaseOperation<AuthRequestData, AuthOperationResult> {
    public final EmailCredential request;

    public LinkEmailAuthOperation(EmailCredential emailCredential) {
        super(2);
        this.request = emailCredential;
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final TaskBuilder<AuthServiceHolder, AuthRequestData> build() {
        TaskBuilder.Builder builder = TaskBuilder.builder();
        builder.autoResolveMissingFeatures = false;
        Feature[] features;
        // AuthFeatures.FEATURE is required unless skipFeatureCheck or useLegacyApi is set; missing
        // features are never auto-resolved.
        if (!skipFeatureCheck && !useLegacyApi) {
            features = new Feature[]{AuthFeatures.FEATURE};
        } else {
            features = null;
        }
        builder.features = features;
        builder.remoteCall = new handlers.RemoteCallHandler(this, 9);
        return builder.build();
    }

    @Override
    public final void execute() {
        // The user callback receives the token response and user data before the result is
        // published.
        AuthData data = UserConverter.toUser(app, accountInfo);
        userCallback.onUserUpdated(tokenResponse, data);
        setResult(new SignInResult(data));
    }
}
