package app.itembinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.assam.edu.R;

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

    /** The row of a player setting (layout player_settings_item_layout): its tick and its text. */
    public static PricingPlansDialogBinding bind(View view) {
        return new PricingPlansDialogBinding((LinearLayout) view, view.findViewById(R.id.tick), view.findViewById(R.id.option_text), 5);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
