/*
 * Handles a failed settings remote-config fetch: for kind 0 it shows the error in a short toast,
 * and any other kind does nothing.
 */
package ui;

import android.widget.Toast;

import com.appx.core.activity.SettingActivity;
import com.google.android.gms.tasks.OnFailureListener;

/** The settings screen's remote-config failures; kind 0: the developer toggle's fetch. */
public final class SettingsFailureListener implements OnFailureListener {
    private final SettingActivity activity;
    private final int kind;

    public SettingsFailureListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception error) {
        if (kind == 0) {
            // Concatenating a null message shows the word "null" in the toast.
            Toast.makeText(activity, "Could not check the settings: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
