package app.listener;

import android.app.Activity;

import com.appx.core.model.OfflineCenterModel;

import java.util.List;

/** The offline centres; a tap opens the centre's courses (DispatchClickListener 6). */
public class OfflineCenterAdapter extends DispatchClickRowAdapter<OfflineCenterModel> {
    public final Activity activity;

    public OfflineCenterAdapter(Activity activity, List<OfflineCenterModel> centers) {
        super(activity, centers, OfflineCenterModel::getOfflineCenter, 6, null);
        this.activity = activity;
    }
}
