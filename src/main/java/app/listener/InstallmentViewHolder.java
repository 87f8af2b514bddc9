package app.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/** A bought course's row in the purchases; a tap opens the course's instalments (ClickDispatcher2 26). */
public class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    /** The purchases screen that shows the row. */
    public final Fragment fragment;

    public InstallmentViewHolder(View itemView, Fragment fragment) {
        super(itemView);
        this.context = itemView.getContext();
        this.fragment = fragment;
    }
}
