package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

/** Recorded live classes; a tap opens the class's second PDF (DispatchClickListener 12). */
public class LiveVideoAdapter extends DispatchRowAdapter<LiveVideoModel> {
    public LiveVideoAdapter(Context context, List<LiveVideoModel> liveVideos) {
        super(context, liveVideos, LiveVideoModel::getTitle, 12, null);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        return new LiveVideoHolder(row);
    }

    public final class LiveVideoHolder extends RecyclerView.ViewHolder {
        public static final int KEY = 0;
        public final LiveVideoAdapter adapter = LiveVideoAdapter.this;

        LiveVideoHolder(View row) {
            super(row);
        }
    }
}
