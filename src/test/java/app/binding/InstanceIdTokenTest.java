package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;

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
    public void staleTokenIsFetchedOnceForConcurrentCallersThenServedFromTheStore() throws Exception {
        FirebaseInstanceId instanceId = new FirebaseInstanceId(context, Executors.newSingleThreadExecutor());
        FirebaseInstanceId.j.prefs.edit().putString(TokenStore.createKey("sender", "scope"),
                StoredToken.encode("old", "another version", System.currentTimeMillis())).commit();
        TaggedHolder fetch = new TaggedHolder(instanceId, "sender", "scope", 0);
        Task<?> request;
        // While the tracker is held the request cannot end, so the second call must join it.
        synchronized (instanceId.e_3) {
            request = (Task<?>) fetch.then(null);
            assertSame(request, fetch.then(null));
        }
        while (!request.isComplete()) {
            Thread.sleep(5);
        }
        String token = ((TokenResult) request.getResult()).token;
        assertNotEquals("old", token);
        assertTrue(instanceId.e_3.pending.isEmpty());
        assertEquals(token, ((TokenResult) ((Task<?>) fetch.then(null)).getResult()).token);
    }
}
