/*
 * Shows plain option strings in a DialogListAdapter; each row's text is the option string
 * unchanged, and each row gets its own ClickDispatcher.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Options listed in a bottom sheet; a tap closes the sheet (ClickDispatcher 5). */
public class OptionsSheetAdapter extends DialogListAdapter<String> {
    public OptionsSheetAdapter(Context context, List<String> options) {
        super(context, options);
    }

    @Override
    protected String line(String option) {
        return option;
    }

    @Override
    protected View.OnClickListener rowClick(RecyclerView.ViewHolder holder, String option) {
        // A new dispatcher per row built from only this adapter and 5; neither holder nor option
        // is passed, so every row's tap is alike.
        return new ClickDispatcher(this, 5);
    }
}
