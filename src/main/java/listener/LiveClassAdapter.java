package listener;

import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.listener.RowAdapter;

/** Live classes; a tap opens the class's stream in the player (MultiActionClickListener 12). */
public class LiveClassAdapter extends RowAdapter<NavigationLiveClassDataModel> {
    public LiveClassAdapter(Context context, List<NavigationLiveClassDataModel> liveClasses) {
        super(context, liveClasses, NavigationLiveClassDataModel::getTitle, 12, null);
    }

    public void openLiveClass(NavigationLiveClassDataModel liveClass) {
        context.startActivity(new Intent(context, YoutubePlayer2Activity.class)
                .putExtra("videoId", liveClass.getVideoId()).putExtra("title", liveClass.getTitle()));
    }
}
