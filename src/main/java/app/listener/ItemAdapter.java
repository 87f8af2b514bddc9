/*
 * Shows any list as rows of item_title, using the text String.valueOf gives for each item: a null
 * item shows "null", and any other object shows its toString. Each holder keeps its adapter in
 * outer and passes itself to a ClickDispatcher on the title. From the holder, the dispatcher can
 * reach the adapter's list and its listener, which may be null.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import java.util.List;

import app.clicklisteners.ClickDispatcher;

/** A list of items shown by their text; a tap on a row goes to the listener, when there is one. */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    public interface ItemListener {
        void onItemClick(Object item);
    }

    public final List<?> items;
    public final ItemListener listener;

    public ItemAdapter(List<?> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // String.valueOf is used instead of a cast because the list is List<?>, so no item type is
        // assumed.
        holder.clickableView.setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemAdapter outer;
        public final TextView clickableView;

        ItemViewHolder(ItemAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            clickableView = itemView.findViewById(R.id.title);
            // This is set once, when the holder is created, not in onBindViewHolder, so a recycled
            // holder keeps its dispatcher and only its text changes.
            clickableView.setOnClickListener(new ClickDispatcher(this, 28));
        }
    }
}
