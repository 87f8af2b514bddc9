package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

/** The up-sell sheet (layout dialog_up_sell): the items offered with a course and the total. */
public final class UpSellDialogBinding {
    public final View root;
    public final RecyclerView upSellRecycler;
    public final TextView totalPrice;
    public final View confirmButton;

    private UpSellDialogBinding(View root) {
        this.root = root;
        upSellRecycler = root.findViewById(R.id.up_sell_recycler);
        totalPrice = root.findViewById(R.id.total_price);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    /** The button that takes the items offered (confirm). */
    public View getUpSellButton() {
        return confirmButton;
    }

    public static UpSellDialogBinding inflate(LayoutInflater inflater) {
        return new UpSellDialogBinding(inflater.inflate(R.layout.dialog_up_sell, null, false));
    }
}
