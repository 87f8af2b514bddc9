/*
 * Holds a LinearLayout root and a label TextView from one of two layouts; variant is 0 for the
 * two-argument constructor and 1 for the three-argument one.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemSimpleBinding {

    public final TextView label;
    public final LinearLayout root;
    public final int variant;

    public ItemSimpleBinding(LinearLayout root, TextView labelView) {
        this.variant = 0;
        this.root = root;
        this.label = labelView;
    }

    public ItemSimpleBinding(LinearLayout root, FrameLayout frame, TextView labelView) {
        this.variant = 1;
        this.root = root;
        this.label = labelView;
    }

}
