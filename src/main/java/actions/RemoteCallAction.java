/*
 * Chooses which auth service call runs for an email operation by the kind the base class holds,
 * passing the operation's request and the callbacks.
 */
package actions;

import auth.internal.AuthCallbacks;
import auth.internal.AuthService;
import auth.internal.BaseOperation;
import auth.internal.OperationRemoteCall;
import auth.internal.ReauthenticateEmailLinkOperation;
import auth.internal.SignInWithEmailPasswordOperation;

import authmodel.AuthRequestData;

/**
 * The remote calls with an email: 12 reauthenticates with an email link, 13 signs in with a password.
 */
public final class RemoteCallAction extends OperationRemoteCall {
    public RemoteCallAction(BaseOperation<AuthRequestData, ?> operation, int kind) {
        super(operation, kind);
    }

    @Override
    protected void call(AuthService service, AuthCallbacks callbacks) {
        if (kind == 12) {
            service.signInWithEmailLink(((ReauthenticateEmailLinkOperation) operation).request, callbacks);
        } else {
            // Any kind other than 12 ends here; the operation must then be a
            // SignInWithEmailPasswordOperation, or the cast throws ClassCastException.
            service.signInWithEmailAndPassword(((SignInWithEmailPasswordOperation) operation).request, callbacks);
        }
    }
}
