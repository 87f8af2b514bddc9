package auth.internal;

import apicall.TaskBuilder;

import authapi.BaseFragment;

import authmodel.AuthRequestData;
import authmodel.EmailCredential;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import playservices.FeatureArray;

/**
 * Links an email credential. The credential is stored unchanged as the request, so this operation
 * never validates or alters it.
 */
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
        FeatureArray[] featureArray;
        // A feature requirement is sent only when neither skipFeatureCheck nor useLegacyApi is
        // set. Otherwise features stay null and nothing is required.
        if (!skipFeatureCheck && !useLegacyApi) {
            featureArray = new FeatureArray[]{BaseFragment.FEATURE};
        } else {
            featureArray = null;
        }
        builder.features = featureArray;
        builder.remoteCall = new handlers.RemoteCallHandler(this, 9);
        return builder.build();
    }

    @Override
    public final void execute() {
        AuthData data = UserConverter.toUser(app, accountInfo);
        // The user update is reported before setResult, so anyone waiting on the result sees the
        // updated user.
        userCallback.onUserUpdated(tokenResponse, data);
        setResult(new SignInResult(data));
    }
}
