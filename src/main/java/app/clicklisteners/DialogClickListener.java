package app.clicklisteners;

import android.app.Dialog;
import android.view.View;

import com.appx.core.activity.VideoDoubtPlayerActivity;

import ref.RatingHolder;

/** A click on a dialog's button; kind picks the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    private final Object host;
    private final Object data;
    private final Object dialog;
    private final int kind;

    public DialogClickListener(Object host, Object data, Object dialog, int kind) {
        this.host = host;
        this.data = data;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13: {
                // The video's rating dialog: sends the stars chosen and closes.
                VideoDoubtPlayerActivity activity = (VideoDoubtPlayerActivity) host;
                ((Dialog) dialog).dismiss();
                activity.videoDoubtViewModel.rateVideo(activity.videoId, ((RatingHolder) data).value, activity);
                break;
            }
            default:
                break;
        }
    }
}
