package app.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A study material item's row; a tap buys an item that is not free in the study material screen (ItemClickDispatcher 7). */
public class StudyMaterialViewHolder extends RecyclerView.ViewHolder {
    public final Activity activity;

    public StudyMaterialViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }
}
