package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Function;

/** A RowAdapter whose row taps run DispatchClickListener with the kind given for the item. */
public class DispatchClickRowAdapter<T> extends RowAdapter<T> {
    public DispatchClickRowAdapter(Context context, List<T> items, Function<T, String> label, int kind,
            Function<View, RecyclerView.ViewHolder> holders) {
        super(context, items, label, kind, holders);
    }

    @Override
    protected View.OnClickListener listener(Object target, T item, int kind) {
        return new DispatchClickListener(target, item, kind);
    }
}
