/*
 * Lists classes still to come in item_live_chat rows, whose views come from
 * LiveItemBinding.bindLiveChat. Binding only sets text: ansCard gets the class title, and
 * deleteBtn always gets the upcoming label. Both click listeners are attached once, in the
 * holder's constructor. LiveViewHolder is an inner class, so each holder can reach its adapter and
 * the adapter's context through owner.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;
import com.assam.edu.R;

import java.util.List;

import app.binding.LiveItemBinding;
import app.clicklisteners.SwitchClickListener;

/**
 * Classes still to come, a card each (LiveItemBinding.bindLiveChat): a tap on the card says the class
 * is not live now (SwitchClickListener 17), and a tap on its time is a tap on the card (13).
 */
public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LiveViewHolder> {
    public final Context context;
    private final List<LiveVideoModel> items;

    public LiveAdapter(Context context, List<LiveVideoModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position) {
        // ansCard and deleteBtn are typed as View, so the casts below need the layout to make them
        // TextViews, or binding throws ClassCastException.
        LiveVideoModel video = items.get(position);
        ((TextView) holder.binding.ansCard).setText(video.getTitle());
        ((TextView) holder.binding.deleteBtn).setText(R.string.upcoming);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        /**
         * This keeps an explicit reference to the enclosing adapter, the one that holds context.
         */
        public final LiveAdapter owner = LiveAdapter.this;
        public final LiveItemBinding binding;

        LiveViewHolder(View row) {
            super(row);
            binding = LiveItemBinding.bindLiveChat(row);
            // The card's listener gets the holder, while the time's listener gets the binding, not
            // the holder.
            binding.getComment().setOnClickListener(new SwitchClickListener(this, 17));
            binding.deleteBtn.setOnClickListener(new SwitchClickListener(binding, 13));
        }
    }
}
