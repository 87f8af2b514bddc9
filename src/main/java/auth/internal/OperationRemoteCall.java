package auth.internal;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import authmodel.AuthRequestData;

/**
 * Base of the operations' remote calls: starts the operation on the task and makes the service call of its
 * kind with the operation's callbacks.
 */
public abstract class OperationRemoteCall implements RemoteCall<AuthServiceHolder, TaskCompletionSource<AuthRequestData>> {
    protected final BaseOperation<AuthRequestData, ?> operation;
    protected final int kind;

    protected OperationRemoteCall(BaseOperation<AuthRequestData, ?> operation, int kind) {
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public final void accept(AuthServiceHolder client, TaskCompletionSource<AuthRequestData> source) {
        call(client.getService(), operation.start(source));
    }

    protected abstract void call(AuthService service, AuthCallbacks callbacks);
}
