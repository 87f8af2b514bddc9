package callbacks;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import instanceid.RequestTracker;

/**
 * Ends a token request: takes its (sender, scope) off the tracker's pending requests and passes
 * the request's outcome on. tag, the class id its creator gives, is not kept.
 */
public final class TaggedCallback implements Continuation {
    private final RequestTracker tracker;
    private final Pair<String, String> pair;

    public TaggedCallback(RequestTracker tracker, Pair<String, String> pair, int tag) {
        this.tracker = tracker;
        this.pair = pair;
    }

    @Override
    public Object then(Task task) {
        synchronized (tracker) {
            tracker.pending.remove(pair);
        }
        return task;
    }
}
