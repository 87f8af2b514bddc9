package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

/** Live classes; a tap opens the class's stream in the player (DispatchClickListener 1). */
public class LiveClassAdapter extends DispatchClickRowAdapter<NavigationLiveClassDataModel> {
    public final Activity activity;
    /** Opens the player; each tap puts its class's video and title in. */
    public final Intent intent;

    public LiveClassAdapter(Activity activity, List<NavigationLiveClassDataModel> liveClasses) {
        super(activity, liveClasses, NavigationLiveClassDataModel::getTitle, 1, null);
        this.activity = activity;
        intent = new Intent(activity, YoutubePlayer2Activity.class);
    }
}
