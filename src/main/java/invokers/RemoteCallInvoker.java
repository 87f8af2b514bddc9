/*
 * Sends a SendSignInLinkOperation's request to AuthService's email-link sign-in, and the results
 * go to the given callbacks.
 */
package invokers;

import auth.internal.AuthCallbacks;
import auth.internal.AuthService;
import auth.internal.BaseOperation;
import auth.internal.OperationRemoteCall;
import auth.internal.SendSignInLinkOperation;

import authmodel.AuthRequestData;

/**
 * The remote call of SendSignInLinkOperation (9): signs in with the email link.
 */
public final class RemoteCallInvoker extends OperationRemoteCall {
    public RemoteCallInvoker(BaseOperation<AuthRequestData, ?> operation, int kind) {
        super(operation, kind);
    }

    @Override
    protected void call(AuthService service, AuthCallbacks callbacks) {
        // The kind is not checked here; the cast throws ClassCastException if the operation is of
        // any other class.
        service.signInWithEmailLink(((SendSignInLinkOperation) operation).request, callbacks);
    }
}
