package listener;

import android.app.Activity;

import com.appx.core.model.ComboModel;

import java.util.List;

import app.listener.RowAdapter;

/** Combos on sale; a tap buys the combo in the screen that shows them (MultiActionClickListener 4). */
public class ComboAdapter extends RowAdapter<ComboModel> {
    public final Activity activity;

    public ComboAdapter(Activity activity, List<ComboModel> combos) {
        super(activity, combos, ComboModel::getTitle, 4, null);
        this.activity = activity;
    }
}
