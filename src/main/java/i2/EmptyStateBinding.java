package i2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of an included layout: with variant 3 (not kept), the live-class poll (question, option
 * list and image) that LiveChatPanelBinding binds.
 */
public final class EmptyStateBinding {
    public final LinearLayout root;

    public final RecyclerView options;

    public final TextView questionText;

    public final ImageView image;

    public EmptyStateBinding(LinearLayout root, RecyclerView options, TextView questionText,
            ImageView image, int variant) {
        this.root = root;
        this.options = options;
        this.questionText = questionText;
        this.image = image;
    }
}
