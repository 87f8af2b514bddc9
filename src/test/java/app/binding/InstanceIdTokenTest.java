/*
 * Checks that a stored token whose version string differs from the current one is fetched again,
 * and that two callers arriving before the fetch runs share one task. Afterwards the fresh token
 * is returned from the store with no further work queued.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import instanceid.FirebaseInstanceId;
import instanceid.StoredToken;
import instanceid.TokenResult;
import ne.TokenStore;

@RunWith(RobolectricTestRunner.class)
public class InstanceIdTokenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void staleTokenIsFetchedOnceForConcurrentCallersThenServedFromTheStore() {
        List<Runnable> queued = new ArrayList<>();
        // queued::add makes the executor store each task in the list instead of running it.
        FirebaseInstanceId instanceId = new FirebaseInstanceId(context, queued::add);
        // Seeds the preference store under the sender/scope key with a token encoded under a
        // different version string, which the call must treat as stale.
        FirebaseInstanceId.store.prefs.edit().putString(TokenStore.createKey("sender", "scope"),
                StoredToken.encode("old", "another version", System.currentTimeMillis())).commit();
        TaggedHolder fetch = new TaggedHolder(instanceId, "sender", "scope", 0);
        // The executor runs nothing until both calls are made, so the second call must join the first's request.
        Task<?> request = (Task<?>) fetch.then(null);
        assertSame(request, fetch.then(null));
        // Runs queued tasks in order until the list is empty; a running task may queue more, so
        // the list is checked again on each pass.
        while (!queued.isEmpty()) {
            queued.remove(0).run();
        }
        // getResult succeeds here only because the loop above finished the request.
        String token = ((TokenResult) request.getResult()).token;
        assertNotEquals("old", token);
        assertTrue(instanceId.requestTracker.pending.isEmpty());
        assertEquals(token, ((TokenResult) ((Task<?>) fetch.then(null)).getResult()).token);
    }
}
