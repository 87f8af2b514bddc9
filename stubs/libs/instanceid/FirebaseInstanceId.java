package instanceid;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;

import ne.TokenStore;

/**
 * Stand-in for the internals of firebase-iid's FirebaseInstanceId that the app's token fetch and
 * save use (the library keeps them private): the token store, the app version, the saved-token
 * lookup, the refresh check and the request tracker, under names that say what they do. In place
 * of Google's instance-ID service, getToken issues a new random token.
 */
public final class FirebaseInstanceId {
    /** The token store; the latest instance's. */
    public static TokenStore store;
    public final Metadata metadata;
    public final RequestTracker requestTracker;

    public FirebaseInstanceId(Context context, Executor executor) {
        store = new TokenStore(context);
        metadata = new Metadata(context);
        requestTracker = new RequestTracker(executor);
    }

    /** The instance id: made once, then kept in the token store. */
    public static String getIdWithoutTriggeringSync() {
        synchronized (store) {
            String id = store.prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                store.prefs.edit().putString("id", id).commit();
            }
            return id;
        }
    }

    /** The saved token for (entity, scope), or null. */
    public static StoredToken getTokenWithoutTriggeringSync(String entity, String scope) {
        return StoredToken.parse(store.prefs.getString(TokenStore.createKey(entity, scope), null));
    }

    /** Whether a token must be fetched: there is none, or it needs a refresh. */
    public boolean tokenNeedsRefresh(StoredToken token) {
        return token == null || token.needsRefresh(metadata.getAppVersionCode());
    }

    /** The instance-ID service stand-in: a new token for the instance, issued on the executor. */
    public Task<String> getToken(String id, String entity, String scope) {
        return Tasks.call(requestTracker.executor, () -> id + ":" + UUID.randomUUID());
    }

    /** The app's version, which tokens are saved under. */
    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        public String getAppVersionCode() {
            try {
                return Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
