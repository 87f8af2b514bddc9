/*
 * Inflates the pricing-plan sheet and keeps its list, so a dialog can set an adapter on
 * recyclerView and show getRoot() as its content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

/** The pricing-plan sheet (layout dialog_pricing_plans): one row per plan of a course. */
public final class PricingPlansDialogBinding {
    private final View root;
    public final RecyclerView recyclerView;

    private PricingPlansDialogBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recycler);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflating with no parent drops the root's layout_ attributes until some container adds the
     * view. The view is not attached anywhere by this call.
     */
    public static PricingPlansDialogBinding inflate(LayoutInflater inflater) {
        return new PricingPlansDialogBinding(inflater.inflate(R.layout.dialog_pricing_plans, null, false));
    }
}
