package auth.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/**
 * The auth client: runs the operations' task calls (doRead/doWrite of build()) on an AuthServiceHolder.
 */
public final class AuthApiClient<O extends ClientOptions> extends GoogleApi<O> {
    public AuthApiClient(Context context, Api<O> api, O options, StatusExceptionMapper mapper) {
        super(context, api, options, mapper);
    }
}
