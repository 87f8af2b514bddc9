package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;

/** A doubt's row; a tap opens the doubt (ItemClickDispatcher 13), or shows it as a record (ArgumentClickDispatcher 9). */
public class DoubtListViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public DoubtListViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface Listener {
        void openDoubt(DoubtListDataModel doubt);

        void onRecordSelected(AllRecordModel record);
    }
}
