package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.viewmodel.OfflineCenterViewModel;

import java.util.Set;

/**
 * An offline course's row; a tap opens a free or bought course and buys any other, with its book
 * when it has one (ArgumentClickDispatcher 27).
 */
public class OfflineCenterViewHolder extends RecyclerView.ViewHolder {
    public final OfflineCenterViewModel viewModel;
    public final Set<String> purchasedIds;
    public final OfflineCenterCoursesActivity listener;

    public OfflineCenterViewHolder(View itemView, OfflineCenterViewModel viewModel, Set<String> purchasedIds,
            OfflineCenterCoursesActivity listener) {
        super(itemView);
        this.viewModel = viewModel;
        this.purchasedIds = purchasedIds;
        this.listener = listener;
    }
}
