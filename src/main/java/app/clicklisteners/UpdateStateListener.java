package app.clicklisteners;

import android.widget.Toast;

import com.appx.core.activity.MainActivity;
import com.assam.edu.R;

import update.UpdateManager;

/** Install state of an update: tells the user when the update has been downloaded. */
public final class UpdateStateListener implements UpdateManager.InstallStateListener {
    private final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(int installStatus) {
        if (installStatus == UpdateManager.DOWNLOADED) {
            Toast.makeText(activity, R.string.update_downloaded, Toast.LENGTH_LONG).show();
        }
    }
}
