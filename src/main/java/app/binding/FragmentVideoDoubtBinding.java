/*
 * Holds the views of the doubt-photo panel: the take-photo and gallery buttons, the preview with
 * its image, and the retry and upload buttons. The constructor only stores its arguments and
 * checks nothing, so the caller must find each view first.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of fragment_video_doubt, the panel that posts a photo of a doubt. */
public final class FragmentVideoDoubtBinding {
    public final RelativeLayout root;
    public final LinearLayout bottomLayout;
    public final TextView howTo;
    public final LinearLayout layout;
    public final ImageView lock;
    public final Button myDoubts;
    public final LinearLayout optionsLayout;
    public final ImageButton pickFromGallery;
    public final RelativeLayout preview;
    public final ImageView previewImage;
    public final Button retry;
    public final ImageButton takePhoto;
    public final Button upload;

    /**
     * Some parameters share a type, such as the three Buttons (myDoubts, retry, upload) and the
     * two ImageButtons (pickFromGallery, takePhoto). Swapping two of them compiles without error
     * but wires an action to the wrong control.
     */
    public FragmentVideoDoubtBinding(RelativeLayout root, LinearLayout bottomLayout, TextView howTo, LinearLayout layout,
            ImageView lock, Button myDoubts, LinearLayout optionsLayout, ImageButton pickFromGallery, RelativeLayout preview,
            ImageView previewImage, Button retry, ImageButton takePhoto, Button upload) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.howTo = howTo;
        this.layout = layout;
        this.lock = lock;
        this.myDoubts = myDoubts;
        this.optionsLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.previewImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
    }
}
