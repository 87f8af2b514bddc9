package app.clicklisteners;

import android.widget.Toast;

import com.appx.core.activity.MainActivity;
import com.assam.edu.R;

import update.UpdateInfo;

/** Answer of the update check started by MainActivityTask: tells the user when an update is out. */
public final class UpdateInfoListener implements UpdateInfo.Listener {
    private final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateInfo(UpdateInfo info) {
        if (info.isUpdateAvailable()) {
            Toast.makeText(activity, R.string.update_available, Toast.LENGTH_LONG).show();
        }
    }
}
