package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of PDF notes on sale; a tap buys them in the screen that shows them (ArgumentClickDispatcher 28). */
public class PDFNotesDynamicViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public PDFNotesDynamicViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }
}
