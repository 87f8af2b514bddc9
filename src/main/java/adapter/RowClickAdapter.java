package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ArgumentClickDispatcher;

import java.util.List;
import java.util.function.Function;

import app.listener.RowAdapter;

/**
 * A list of one line of text per item whose row taps run devmenu.ArgumentClickDispatcher with the kind, on the row's
 * holder (or the adapter); the doubt rows (kind 9) give ArgumentClickDispatcher the item first.
 */
public class RowClickAdapter<T> extends RowAdapter<T> {
    public RowClickAdapter(Context context, List<T> items, Function<T, String> label, int kind,
            Function<View, RecyclerView.ViewHolder> holders) {
        super(context, items, label, kind, holders);
    }

    /** Rows whose taps run ArgumentClickDispatcher of the kind on the host. */
    public static <T> RowClickAdapter<T> on(Object host, Context context, List<T> items, Function<T, String> label, int kind) {
        return new RowClickAdapter<T>(context, items, label, kind, null) {
            @Override
            protected View.OnClickListener listener(Object target, T item, int kind) {
                return new ArgumentClickDispatcher(host, item, kind);
            }
        };
    }

    @Override
    protected View.OnClickListener listener(Object target, T item, int kind) {
        return kind == 9 ? new ArgumentClickDispatcher(item, target, kind) : new ArgumentClickDispatcher(target, item, kind);
    }
}
