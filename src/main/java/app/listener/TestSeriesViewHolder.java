package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.DynamicLinkHost;

/** A course's test series row; a tap opens the series, or shares a link to it when links are on (ItemClickDispatcher 12). */
public class TestSeriesViewHolder extends RecyclerView.ViewHolder {
    public final DynamicLinkHost dynamicLinkHost;

    public TestSeriesViewHolder(View itemView, DynamicLinkHost dynamicLinkHost) {
        super(itemView);
        this.dynamicLinkHost = dynamicLinkHost;
    }
}
