package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.appx.core.model.SocialHelpModel;

/**
 * A click handler shared by several screens; kind picks the branch, which casts the three objects
 * it is given. 17: a help channel's row (SocialHelpAdapter) opens the channel's link.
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
            case 17: {
                SocialHelpModel channel = (SocialHelpModel) this.target;
                View row = (View) ((androidx.navigation.i_2) this.data).x;
                row.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(channel.getLink())));
                return;
            }
        }
    }
}
