package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import java.util.List;

/** A list shown in a dialog, one line per item; the adapter keeps the dialog, which a tap on a row closes (ClickDispatcher). */
public abstract class DialogListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<T> items;
    public Dialog dialog;

    protected DialogListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract String line(T item);

    /** The listener of a tap on the row of the holder. */
    protected abstract View.OnClickListener rowClick(RecyclerView.ViewHolder holder, T item);

    protected RecyclerView.ViewHolder holder(View row) {
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /** Shows the list in the dialog, which becomes the adapter's. */
    public void show(Dialog dialog) {
        this.dialog = dialog;
        showIn(dialog, this);
    }

    /** Shows the dialog with a list of the adapter's rows. */
    static void showIn(Dialog dialog, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(dialog.getContext());
        list.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        list.setAdapter(adapter);
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(line(item));
        holder.itemView.setOnClickListener(rowClick(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
