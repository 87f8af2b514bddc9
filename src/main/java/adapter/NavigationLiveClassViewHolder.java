/*
 * Holds a live class row and, on handleClick, starts the player activity from the row's own
 * context.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;

/** A live class's row; a tap opens the class's stream in the player (ArgumentClickDispatcher 17). */
public class NavigationLiveClassViewHolder extends RecyclerView.ViewHolder {
    public NavigationLiveClassViewHolder(View itemView) {
        super(itemView);
    }

    public void handleClick(NavigationLiveClassDataModel liveClass) {
        // The player is told which stream to play only by these two extras, keyed "videoId" and
        // "title".
        itemView.getContext().startActivity(new Intent(itemView.getContext(), YoutubePlayer2Activity.class)
                .putExtra("videoId", liveClass.getVideoId()).putExtra("title", liveClass.getTitle()));
    }
}
