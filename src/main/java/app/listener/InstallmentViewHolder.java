package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A bought course's row; its payments are the rows of InstallmentItem. */
public class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public InstallmentViewHolder(View itemView) {
        super(itemView);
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
