package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Function;

import app.clicklisteners.MultiActionClickListener;

/**
 * A list of one line of text per item. A tap on a row runs the click listener (MultiActionClickListener
 * unless a subclass picks another) with the kind given for the item, on the row's holder when
 * holders are given (or a subclass makes them), else on the adapter.
 */
public class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<T> items;
    private final Function<T, String> label;
    private final int kind;
    private final Function<View, RecyclerView.ViewHolder> holders;

    public RowAdapter(Context context, List<T> items, Function<T, String> label, int kind,
            Function<View, RecyclerView.ViewHolder> holders) {
        this.context = context;
        this.items = items;
        this.label = label;
        this.kind = kind;
        this.holders = holders;
    }

    /** The holder of a row; a plain one, whose taps go to the adapter, unless holders are given. */
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        return holders != null ? holders.apply(row) : new PlainHolder(row);
    }

    protected int kind(T item) {
        return kind;
    }

    /** The tap on an item's row: MultiActionClickListener of the kind, unless a subclass runs another listener. */
    protected View.OnClickListener listener(Object target, T item, int kind) {
        return new MultiActionClickListener(target, item, kind);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(label.apply(item));
        Object target = holder instanceof PlainHolder ? this : holder;
        holder.itemView.setOnClickListener(listener(target, item, kind(item)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static final class PlainHolder extends RecyclerView.ViewHolder {
        PlainHolder(View row) {
            super(row);
        }
    }
}
