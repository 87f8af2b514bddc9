package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

/**
 * The live classes of a course in a dialog. A tap on a class on air closes the list (ClickDispatcher 8);
 * on one to come, its holder says it is not live now (ClickDispatcher 9).
 */
public class LiveVideoAdapter extends DialogListAdapter<LiveVideoModel> {
    public LiveVideoAdapter(Context context, List<LiveVideoModel> liveVideos) {
        super(context, liveVideos);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter outer = LiveVideoAdapter.this;

        ViewHolder(View row) {
            super(row);
        }
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row) {
        return new ViewHolder(row);
    }

    @Override
    protected String line(LiveVideoModel video) {
        return video.getTitle();
    }

    @Override
    protected View.OnClickListener rowClick(RecyclerView.ViewHolder holder, LiveVideoModel video) {
        return video.isLive() ? new ClickDispatcher(this, 8) : new ClickDispatcher(holder, 9);
    }
}
