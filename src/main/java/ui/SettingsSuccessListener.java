/*
 * Acts on a completed settings remote-config fetch: for kind 0 it enables screenshots when the
 * config's ACTIVATE_SCREENSHOT flag is true, and otherwise only tells the user.
 */
package ui;

import android.view.WindowManager;
import android.widget.Toast;

import com.appx.core.activity.SettingActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The settings screen's remote-config answers; kind 0: the developer toggle's fetch. */
public final class SettingsSuccessListener implements OnSuccessListener<Boolean> {
    private final SettingActivity activity;
    private final FirebaseRemoteConfig config;
    private final int kind;

    public SettingsSuccessListener(SettingActivity activity, FirebaseRemoteConfig config, int kind) {
        this.activity = activity;
        this.config = config;
        this.kind = kind;
    }

    /** Screenshots are enabled on this device when the remote config allows them (ACTIVATE_SCREENSHOT). */
    @Override
    public void onSuccess(Boolean activated) {
        // The activated flag passed in is not read; the decision rests only on the config value.
        if (kind == 0) {
            if (config.getBoolean("ACTIVATE_SCREENSHOT")) {
                // The preference is written asynchronously by apply. A false value never writes
                // false, so an earlier true stays stored.
                activity.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
                // Clearing FLAG_SECURE affects only this activity's current window.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                Toast.makeText(activity, "Screenshot Enabled", Toast.LENGTH_SHORT).show();
            } else {
                // FLAG_SECURE and the stored preference are left as they are in this branch.
                Toast.makeText(activity, "Screenshot not allowed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
