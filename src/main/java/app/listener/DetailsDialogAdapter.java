package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The details of a course in a dialog, one per line; a tap closes it (ClickDispatcher 7). */
public class DetailsDialogAdapter extends DialogListAdapter<String> {
    public DetailsDialogAdapter(Context context, List<String> details) {
        super(context, details);
    }

    @Override
    protected String line(String detail) {
        return detail;
    }

    @Override
    protected View.OnClickListener rowClick(RecyclerView.ViewHolder holder, String detail) {
        return new ClickDispatcher(this, 7);
    }
}
