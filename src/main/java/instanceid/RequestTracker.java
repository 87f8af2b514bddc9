package instanceid;

import android.util.Pair;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The token requests in flight, one per (sender, scope), and the executor their continuations run
 * on. Callers read and change pending while holding this tracker's lock.
 */
public final class RequestTracker {
    public final Map<Pair<String, String>, Task<?>> pending = new HashMap<>();
    public final Executor executor;

    public RequestTracker(Executor executor) {
        this.executor = executor;
    }
}
