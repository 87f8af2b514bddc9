package app.listener;

import android.app.Activity;

import com.appx.core.model.ZoomRecordModel;

import java.util.List;

/** Classes held on Zoom; a tap joins the class (DispatchClickListener 19). */
public class ZoomAdapter extends DispatchClickRowAdapter<ZoomRecordModel> {
    public final Activity activity;

    public ZoomAdapter(Activity activity, List<ZoomRecordModel> classes) {
        super(activity, classes, ZoomRecordModel::getTitle, 19, null);
        this.activity = activity;
    }
}
