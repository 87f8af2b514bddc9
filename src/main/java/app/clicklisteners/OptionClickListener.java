package app.clicklisteners;

import android.view.View;

import com.appx.core.activity.ExoLiveActivity;

/**
 * The first problem of the live player's problem dialog ("the video is stuck"): chosen, it is
 * marked and the choice shared with the confirm button becomes true. The label and kind (3, the
 * live player's dialog) are those its creator passes.
 */
public final class OptionClickListener implements View.OnClickListener {
    private final ExoLiveActivity activity;
    private final Boolean[] selection;

    public OptionClickListener(ExoLiveActivity activity, String label, Boolean[] selection, int kind) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        selection[0] = true;
        activity.warningBinding.firstOption.setSelected(true);
        activity.warningBinding.secondOption.setSelected(false);
    }
}
