package mappers;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/**
 * Turns the Status of a failed call on the auth client into the exception its task fails with.
 */
public final class StatusMapper implements StatusExceptionMapper {
    public StatusMapper(int kind) {
    }

    @Override
    public Exception getException(Status status) {
        return new ApiException(status);
    }
}
