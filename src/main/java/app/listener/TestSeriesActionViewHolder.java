package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A test series row of the test series screen, its listener; a tap opens the series (ItemClickDispatcher 24). */
public class TestSeriesActionViewHolder extends RecyclerView.ViewHolder {
    public final Object listener;

    public TestSeriesActionViewHolder(View itemView, Object listener) {
        super(itemView);
        this.listener = listener;
    }
}
