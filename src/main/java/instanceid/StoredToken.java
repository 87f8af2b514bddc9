package instanceid;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

/** An instance-ID token as the token store keeps it: with the app version and the time it was saved. */
public final class StoredToken {
    /** A saved token is fetched again once it is older than this. */
    static final long REFRESH_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(7);

    public final String value;
    public final String appVersion;
    public final long timestamp;

    private StoredToken(String value, String appVersion, long timestamp) {
        this.value = value;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /** The stored form of a token, or null when it cannot be written. */
    public static String encode(String token, String appVersion, long timeMillis) {
        try {
            return new JSONObject().put("token", token).put("appVersion", appVersion).put("timestamp", timeMillis)
                    .toString();
        } catch (JSONException e) {
            Log.w("FirebaseInstanceId", "Failed to encode token: " + e);
            return null;
        }
    }

    /** Reads a stored form back; null when there is none or it cannot be read. */
    public static StoredToken parse(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            return new StoredToken(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
        } catch (JSONException e) {
            Log.w("FirebaseInstanceId", "Failed to parse token: " + e);
            return null;
        }
    }

    /** True when the token is past its refresh period or was saved under another app version. */
    public boolean needsRefresh(String currentAppVersion) {
        return System.currentTimeMillis() > timestamp + REFRESH_PERIOD_MILLIS || !currentAppVersion.equals(appVersion);
    }
}
