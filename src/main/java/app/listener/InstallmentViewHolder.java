package app.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A bought course's row in the purchases; a tap opens the course's instalments (ItemClickDispatcher 26).
 * Its payments are the rows of InstallmentItem.
 */
public class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    /** The purchases screen that shows the row. */
    public final Fragment fragment;

    public InstallmentViewHolder(View itemView, Fragment fragment) {
        super(itemView);
        this.context = itemView.getContext();
        this.fragment = fragment;
    }

    /** The row of one payment (an instalment); a tap opens its receipt (DispatchClickListener 0). */
    public static final class InstallmentItem extends RecyclerView.ViewHolder {
        public final Binding binding;

        public InstallmentItem(View row) {
            super(row);
            binding = new Binding(row);
        }
    }

    /** The views of a payment's row. */
    public static final class Binding {
        public final View root;

        Binding(View root) {
            this.root = root;
        }
    }
}
