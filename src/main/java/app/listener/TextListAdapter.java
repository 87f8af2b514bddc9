package app.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import java.util.List;
import java.util.function.IntConsumer;

/** A plain list of one line of text per item; a null item is a loading row. */
public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items;
    /** What a tap on a row does with its position; rows are not tapped when null. */
    public IntConsumer rowClick;

    public TextListAdapter(List<String> items) {
        this.items = items;
    }

    /** Shows the lines after the ones shown. */
    public void appendItems(List<String> lines) {
        int start = items.size();
        items.addAll(lines);
        notifyItemRangeInserted(start, lines.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String line = items.get(position);
        ((TextView) holder.itemView).setText(line != null ? line : holder.itemView.getContext().getString(R.string.loading));
        holder.itemView.setOnClickListener(line == null || rowClick == null ? null : view -> rowClick.accept(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
