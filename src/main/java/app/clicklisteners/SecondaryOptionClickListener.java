package app.clicklisteners;

import android.view.View;

import com.appx.core.activity.ExoLiveActivity;

/**
 * The second problem of the live player's problem dialog ("the video plays"): chosen, it is
 * marked and the choice shared with the confirm button becomes false.
 */
public final class SecondaryOptionClickListener implements View.OnClickListener {
    private final ExoLiveActivity activity;
    private final Boolean[] selection;

    public SecondaryOptionClickListener(ExoLiveActivity activity, String label, Boolean[] selection, int kind) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        selection[0] = false;
        activity.warningBinding.firstOption.setSelected(false);
        activity.warningBinding.secondOption.setSelected(true);
    }
}
