package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

/**
 * The live and recorded classes of a course. On the course page a tap opens the class's PDF
 * (MultiActionClickListener 15). Shown in the live-classes dialog, a tap on a class on air closes the
 * list (ClickDispatcher 8), and on one that is not, its holder says it is not live now (ClickDispatcher 9).
 * Shown as the classes' notes, a tap opens the class's second PDF (DispatchClickListener 12).
 */
public class LiveVideoAdapter extends RowAdapter<LiveVideoModel> {
    public Dialog dialog;
    public boolean notes;

    public LiveVideoAdapter(Context context, List<LiveVideoModel> liveVideos) {
        super(context, liveVideos, LiveVideoModel::getTitle, 15, null);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter outer = LiveVideoAdapter.this;

        ViewHolder(View row) {
            super(row);
        }
    }

    public final class LiveVideoHolder extends RecyclerView.ViewHolder {
        public static final int KEY = 0;
        public final LiveVideoAdapter adapter = LiveVideoAdapter.this;

        LiveVideoHolder(View row) {
            super(row);
        }
    }

    /** Shows the classes as their notes. */
    public LiveVideoAdapter notes() {
        notes = true;
        return this;
    }

    @Override
    protected View.OnClickListener listener(Object target, LiveVideoModel item, int kind) {
        return notes ? new DispatchClickListener(target, item, 12) : super.listener(target, item, kind);
    }

    /** Shows the classes in the dialog, which becomes the adapter's. */
    public void show(Dialog dialog) {
        this.dialog = dialog;
        DialogListAdapter.showIn(dialog, this);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        return dialog != null ? new ViewHolder(row) : notes ? new LiveVideoHolder(row) : super.holder(row, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (dialog != null) {
            holder.itemView.setOnClickListener(items.get(position).isLive() ? new ClickDispatcher(this, 8) : new ClickDispatcher(holder, 9));
        }
    }
}
