package app.binding;

import android.view.View;

import com.assam.edu.R;

/** The views of fragment_doubt_composer that a doubts tab resets: the attach row and the photo preview. */
public class LiveDoubtsBinding {
    public final View root;
    public final View imagePreviewLayout;
    public final View attachLayout;
    public final View previewImage;

    public LiveDoubtsBinding(View root) {
        this.root = root;
        imagePreviewLayout = root.findViewById(R.id.image_preview_layout);
        attachLayout = root.findViewById(R.id.attach_layout);
        previewImage = root.findViewById(R.id.preview_image);
    }
}
