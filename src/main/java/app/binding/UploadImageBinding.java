package app.binding;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.assam.edu.R;

/** The upload screen's two parts: the note shown first, and the image picker that it leads to. */
public final class UploadImageBinding {
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout;

    public UploadImageBinding(Activity activity) {
        relativeLayout = activity.findViewById(R.id.upload_note);
        linearLayout = activity.findViewById(R.id.upload_picker);
    }
}
