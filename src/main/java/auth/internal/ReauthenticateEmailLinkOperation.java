/*
 * Reauthenticates the current user through an email link. The credential is wrapped in an
 * EmailLinkSignInRequest, and the task's remote call is a RemoteCallAction with code 12. execute()
 * converts the returned account info into user data. If that user's uid differs from the current
 * user's, ignoring case, it fails with status 17024. Otherwise it updates the user callback and
 * sets a SignInResult.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;

import apicall.TaskBuilder;

import authapi.AuthFeatures;
import authapi.EmailLinkSignInRequest;

import authmodel.AuthRequestData;
import authmodel.EmailCredential;

import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;

import com.google.android.gms.common.Feature;

public final class ReauthenticateEmailLinkOperation extends BaseOperation<AuthRequestData, AuthOperationResult> {
    public final EmailLinkSignInRequest request;

    public ReauthenticateEmailLinkOperation(EmailCredential emailCredential) {
        super(2);
        this.request = new EmailLinkSignInRequest(emailCredential);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }

    @Override
    public final TaskBuilder<AuthServiceHolder, AuthRequestData> build() {
        TaskBuilder.Builder builder = TaskBuilder.builder();
        builder.autoResolveMissingFeatures = false;
        Feature[] features;
        // The feature list is null when either skipFeatureCheck or useLegacyApi is set; otherwise
        // it is AuthFeatures.FEATURE alone.
        if (!skipFeatureCheck && !useLegacyApi) {
            features = new Feature[]{AuthFeatures.FEATURE};
        } else {
            features = null;
        }
        builder.features = features;
        builder.remoteCall = new actions.RemoteCallAction(this, 12);
        return builder.build();
    }

    @Override
    public final void execute() {
        AuthData user = UserConverter.toUser(app, accountInfo);
        // Reauthentication must resolve to the currently signed-in user
        if (!currentUser.getUid().equalsIgnoreCase(user.profile.uid)) {
            // Returning here keeps the mismatched user away from userCallback and leaves no
            // SignInResult set.
            setFailedResult(new Status(17024, null));
            return;
        }
        userCallback.onUserUpdated(tokenResponse, user);
        setResult(new SignInResult(user));
    }
}
