package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.List;
import java.util.function.Function;

import app.clicklisteners.ItemClickDispatcher;

/**
 * A RowAdapter whose row taps run ItemClickDispatcher of the kind on the row's holder and item: kind 14
 * takes them the other way round, and 29 (a course row to enrol in) goes through the two-argument
 * constructor.
 */
public class DispatchRowAdapter<T> extends RowAdapter<T> {
    public DispatchRowAdapter(Context context, List<T> items, Function<T, String> label, int kind,
            Function<View, RecyclerView.ViewHolder> holders) {
        super(context, items, label, kind, holders);
    }

    @Override
    protected View.OnClickListener listener(Object target, T item, int kind) {
        if (kind == 29) {
            return new ItemClickDispatcher((CourseModel) item, (CourseEnrollViewHolder) target);
        }
        return kind == 14 ? new ItemClickDispatcher(item, target, kind) : new ItemClickDispatcher(target, item, kind);
    }
}
