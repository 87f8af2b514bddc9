package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the free classes; a tap opens the class's PDF (MultiActionClickListener 10). */
public class FreeClassViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public FreeClassViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }
}
