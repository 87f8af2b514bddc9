package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.model.LiveVideoModel;

/**
 * A recorded live class's row on a course's page; a tap plays the class, unless it is locked (ItemClickDispatcher 11).
 */
public class LiveVideoViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    private final boolean purchased;

    public LiveVideoViewHolder(View itemView, boolean purchased) {
        super(itemView);
        this.context = itemView.getContext();
        this.purchased = purchased;
    }

    /** A class is locked until the course is bought, unless it is free. */
    public boolean isLocked(LiveVideoModel video) {
        return !purchased && !"1".equals(video.getIsFree());
    }

    public void openLiveVideo(LiveVideoModel video) {
        context.startActivity(new Intent(context, LivePlayer2Activity.class)
                .putExtra("url", video.getUrl()).putExtra("title", video.getTitle())
                .putExtra("courseId", video.getCourseId()).putExtra("isPurchased", purchased ? "1" : "0"));
    }
}
