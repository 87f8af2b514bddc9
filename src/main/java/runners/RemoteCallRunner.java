/*
 * Runs a credential call on the sign-in binder for the operation it wraps. The kind chosen at
 * construction decides which operation type the wrapped operation is cast to.
 */
package runners;

import auth.internal.AuthCallbacks;
import auth.internal.AuthService;
import auth.internal.BaseOperation;
import auth.internal.OperationRemoteCall;
import auth.internal.ReauthenticateCredentialOperation;
import auth.internal.SignInWithCredentialOperation;

import authmodel.AuthRequestData;

/**
 * The remote calls with a provider's credential: 9 reauthenticates, 10 signs in.
 */
public final class RemoteCallRunner extends OperationRemoteCall {
    public RemoteCallRunner(BaseOperation<AuthRequestData, ?> operation, int kind) {
        super(operation, kind);
    }

    @Override
    protected void call(AuthService service, AuthCallbacks callbacks) {
        // The cast must match the operation the runner was built with: kind 9 needs a
        // ReauthenticateCredentialOperation, and any other kind needs a
        // SignInWithCredentialOperation, or a ClassCastException is thrown.
        if (kind == 9) {
            service.signInWithCredential(((ReauthenticateCredentialOperation) operation).request, callbacks);
        } else {
            // Every kind other than 9 reaches this branch, not only 10.
            service.signInWithCredential(((SignInWithCredentialOperation) operation).request, callbacks);
        }
    }
}
