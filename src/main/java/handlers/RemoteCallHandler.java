/*
 * Passes an auth operation's request to the AuthService method for its kind. It casts the
 * operation held by OperationRemoteCall to the class that belongs to that kind, and the results go
 * to the given callbacks.
 */
package handlers;

import auth.internal.AuthCallbacks;
import auth.internal.AuthService;
import auth.internal.BaseOperation;
import auth.internal.LinkEmailAuthOperation;
import auth.internal.OperationRemoteCall;
import auth.internal.ReauthenticatePhoneOperation;
import auth.internal.SignInWithPhoneOperation;

import authmodel.AuthRequestData;

/**
 * The remote calls of three operations: 9 links an email credential, 10 reauthenticates and 11 signs in
 * with a phone credential.
 */
public final class RemoteCallHandler extends OperationRemoteCall {
    public RemoteCallHandler(BaseOperation<AuthRequestData, ?> operation, int kind) {
        super(operation, kind);
    }

    @Override
    protected void call(AuthService service, AuthCallbacks callbacks) {
        // Kind and operation class must agree, or the cast throws ClassCastException. Any kind
        // other than 9 or 10 is handled as 11.
        switch (kind) {
            case 9:
                service.signInWithEmailLinkLegacy(((LinkEmailAuthOperation) operation).request, callbacks);
                break;
            case 10:
                // Reauthentication uses the same phone sign-in call as kind 11, with the
                // reauthentication operation's own request.
                service.signInWithPhoneNumber(((ReauthenticatePhoneOperation) operation).request, callbacks);
                break;
            default:
                service.signInWithPhoneNumber(((SignInWithPhoneOperation) operation).request, callbacks);
        }
    }
}
