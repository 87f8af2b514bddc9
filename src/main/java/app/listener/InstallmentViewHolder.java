package app.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/** A bought course's row in the purchases (b_2 22). */
public class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public final Fragment fragment;
    public final Context context;

    public InstallmentViewHolder(View itemView, Fragment fragment) {
        super(itemView);
        this.fragment = fragment;
        this.context = fragment.requireContext();
    }
}
