package apicall;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;

/**
 * An operation's task call: the features it needs and its remote call, as the TaskApiCall that a GoogleApi
 * client runs (doRead/doWrite of call).
 */
public final class TaskBuilder<A extends Api.AnyClient, ResultT> {
    public final TaskApiCall<A, ResultT> call;

    private TaskBuilder(TaskApiCall<A, ResultT> call) {
        this.call = call;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public boolean autoResolveMissingFeatures = true;
        public Feature[] features;
        public RemoteCall remoteCall;

        @SuppressWarnings("unchecked")
        public TaskBuilder build() {
            return new TaskBuilder(TaskApiCall.builder().setAutoResolveMissingFeatures(autoResolveMissingFeatures)
                    .setFeatures(features).run(remoteCall).build());
        }
    }
}
