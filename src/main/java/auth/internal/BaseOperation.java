package auth.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import apicall.TaskBuilder;

import authapi.AccountInfo;
import authapi.TokenResponse;

import authuser.AuthData;

/**
 * Base of the sign-in operations. The caller sets app, userCallback (and currentUser to reauthenticate),
 * then runs build() on the auth client. Its remote call hands the service the callbacks from start(); the
 * service answers through them with a transaction: ANSWER_SIGNED_IN (token, uid) fills tokenResponse and
 * accountInfo and runs execute(), ANSWER_FAILED (status code, message) fails the task.
 */
public abstract class BaseOperation<ResultT, CallbackT> {
    public static final int ANSWER_SIGNED_IN = 1;
    public static final int ANSWER_FAILED = 2;

    public FirebaseApp app;
    public AuthData currentUser;
    public CallbackT userCallback;
    public boolean skipFeatureCheck;
    public boolean useLegacyApi;
    protected TokenResponse tokenResponse;
    protected AccountInfo accountInfo;
    private TaskCompletionSource<ResultT> taskSource;

    protected BaseOperation(int kind) {
    }

    public abstract String getOperationName();

    public abstract TaskBuilder<AuthServiceHolder, ResultT> build();

    public abstract void execute();

    /** Starts a run that completes the given task; returns the callbacks to hand to the service. */
    public final AuthCallbacks start(TaskCompletionSource<ResultT> source) {
        taskSource = source;
        return new AuthCallbacksStub() {
            @Override
            protected boolean dispatchTransaction(int code, Parcel data) {
                if (code == ANSWER_SIGNED_IN) {
                    tokenResponse = new TokenResponse(data.readString());
                    accountInfo = new AccountInfo(data.readString());
                    execute();
                } else if (code == ANSWER_FAILED) {
                    setFailedResult(new Status(data.readInt(), data.readString()));
                } else {
                    return false;
                }
                return true;
            }
        };
    }

    protected final void setResult(ResultT result) {
        taskSource.setResult(result);
    }

    protected final void setFailedResult(Status status) {
        taskSource.setException(new ApiException(status));
    }
}
