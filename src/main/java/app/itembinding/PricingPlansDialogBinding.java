package app.itembinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of a small item row: its root, the view that marks the row (background or tick) and
 * its text. The class id its creators give is not kept.
 */
public final class PricingPlansDialogBinding {
    public final LinearLayout root;
    public final View accentView;
    public final TextView textView;

    public PricingPlansDialogBinding(LinearLayout root, View accentView, TextView textView, int classId) {
        this.root = root;
        this.accentView = accentView;
        this.textView = textView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
