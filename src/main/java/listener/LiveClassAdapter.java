package listener;

import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.listener.RowAdapter;

/** Live classes; a tap opens the class's stream in the player (MultiActionClickListener 12). */
public class LiveClassAdapter extends RowAdapter<NavigationLiveClassDataModel> {
    /** Opens the player: the page puts its course and purchase state in, each tap its class's video and title. */
    public final Intent intent;

    public LiveClassAdapter(Context context, List<NavigationLiveClassDataModel> liveClasses) {
        super(context, liveClasses, NavigationLiveClassDataModel::getTitle, 12, null);
        intent = new Intent(context, YoutubePlayer2Activity.class);
    }

    public void openLiveClass(NavigationLiveClassDataModel liveClass) {
        context.startActivity(new Intent(intent)
                .putExtra("videoId", liveClass.getVideoId()).putExtra("title", liveClass.getTitle()));
    }
}
