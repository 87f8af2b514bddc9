package app.clicklisteners;

import android.app.Dialog;
import android.view.View;

import com.appx.core.activity.ExoLiveActivity;

/** Confirms the live player's problem dialog: it closes, and a stuck video is loaded again. */
public final class ConfirmClickListener implements View.OnClickListener {
    private final ExoLiveActivity activity;
    private final Boolean[] selection;
    private final Dialog dialog;

    public ConfirmClickListener(ExoLiveActivity activity, Boolean[] selection, Dialog dialog, int kind) {
        this.activity = activity;
        this.selection = selection;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (selection[0]) {
            activity.releasePlayer();
            activity.initializePlayer();
        }
    }
}
