package ne;

import android.content.Context;
import android.content.SharedPreferences;

/** Where instance-ID tokens are kept: one entry per (sender, scope) in the app's preferences. */
public final class TokenStore {
    public final SharedPreferences prefs;

    public TokenStore(Context context) {
        prefs = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
    }

    public static String createKey(String senderId, String scope) {
        return senderId + "|T|" + scope;
    }
}
