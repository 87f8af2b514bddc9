package app.clicklisteners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.model.SocialHelpModel;

import ref.RatingHolder;

/**
 * A click handler shared by several screens; kind picks the branch, which casts the three objects
 * it is given. 13: the video rating dialog's submit (VideoDoubtPlayerActivity) sends the stars
 * chosen and closes the dialog. 17: a help channel's row (SocialHelpAdapter) opens the channel's link.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final Object owner;
    public final int kind;

    public DialogClickListener(Object target, Object data, Object owner, int kind) {
        this.target = target;
        this.data = data;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 13: {
                VideoDoubtPlayerActivity activity = (VideoDoubtPlayerActivity) this.target;
                ((Dialog) this.owner).dismiss();
                activity.videoDoubtViewModel.rateVideo(activity.videoId, ((RatingHolder) this.data).value, activity);
                return;
            }
            case 17: {
                SocialHelpModel channel = (SocialHelpModel) this.target;
                View row = (View) ((androidx.navigation.i_2) this.data).x;
                row.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(channel.getLink())));
                return;
            }
        }
    }
}
