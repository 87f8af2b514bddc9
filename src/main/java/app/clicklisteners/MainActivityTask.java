/*
 * Runs one of two deferred jobs on a MainActivity, chosen by mode. Mode 0 fetches pop-ups and
 * shows them when the pop-up feature flag is on. Every other mode sets up the update manager and
 * its listeners when the update-check flag allows.
 */
package app.clicklisteners;

import com.appx.core.activity.MainActivity;

import analytics.Analytics;
import config.FeatureFlags;
import update.UpdateManager;

public final class MainActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
    
    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                final MainActivity activity = this.activity;
                // Fetching happens even when the flag is off; only the display is gated by it.
                activity.popUpViewModel.fetchPopUps(activity);
                if (FeatureFlags.isPopUpEnabled()) {
                    activity.showPopUps(activity.popUpViewModel.getPopUps());
                    break;
                }
                break;
            }
            default: {
                if (FeatureFlags.isUpdateCheckEnabled()) {
                    try {
                        // Any exception while obtaining the manager or attaching listeners is
                        // caught and only logged, so it never escapes run().
                        final UpdateManager updateManager = com.paytm.pgsdk.e.F(this.activity);
                        this.activity.updateManager = updateManager;
                        // Stored on the activity before registering, so the listener registered
                        // below is the same instance the activity keeps.
                        this.activity.updateListener = new UpdateStateListener(this.activity);
                        updateManager.getUpdateInfo().addListener(new UpdateInfoListener(this.activity));
                        this.activity.updateManager.registerListener(this.activity.updateListener);
                    }
                    catch (Exception ex) {
                        Analytics.log(ex.toString());
                    }
                    break;
                }
                break;
            }
        }
    }
}
