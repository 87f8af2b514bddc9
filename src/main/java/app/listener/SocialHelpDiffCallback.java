package app.listener;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.SocialHelpModel;

import java.util.Objects;

/** Compares help channels: one channel per type; its row changes when its link or icon does. */
public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback<SocialHelpModel> {
    @Override
    public boolean areItemsTheSame(SocialHelpModel oldItem, SocialHelpModel newItem) {
        return Objects.equals(oldItem.getType(), newItem.getType());
    }

    @Override
    public boolean areContentsTheSame(SocialHelpModel oldItem, SocialHelpModel newItem) {
        return Objects.equals(oldItem.getLink(), newItem.getLink()) && Objects.equals(oldItem.getIcon(), newItem.getIcon());
    }
}
