/*
 * Shows pop-up announcements by title in a DialogListAdapter, with a new ClickDispatcher built for
 * each row.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.PopUpModel;

import java.util.List;

/** The app's announcements in a pop-up; a tap closes it (ClickDispatcher 4). */
public class PopupAdapter extends DialogListAdapter<PopUpModel> {
    public PopupAdapter(Context context, List<PopUpModel> popUps) {
        super(context, popUps);
    }

    @Override
    protected String line(PopUpModel popUp) {
        return popUp.getTitle();
    }

    @Override
    protected View.OnClickListener rowClick(RecyclerView.ViewHolder holder, PopUpModel popUp) {
        // Only this adapter and 4 are passed; the tapped pop-up is not, so every row's tap is
        // alike.
        return new ClickDispatcher(this, 4);
    }
}
