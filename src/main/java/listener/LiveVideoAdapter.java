package listener;

import android.content.Context;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

import app.listener.RowAdapter;

/** Recorded live classes; a tap opens the class's PDF (MultiActionClickListener 15). */
public class LiveVideoAdapter extends RowAdapter<LiveVideoModel> {
    public LiveVideoAdapter(Context context, List<LiveVideoModel> liveVideos) {
        super(context, liveVideos, LiveVideoModel::getTitle, 15, null);
    }
}
