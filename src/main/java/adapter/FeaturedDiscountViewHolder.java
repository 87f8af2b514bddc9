/*
 * A holder that only carries the listener for its row; it binds nothing and handles no taps
 * itself, leaving the tap to the click dispatcher.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeaturedDiscountDataModel;

/** A featured discount's row; a tap chooses the discount (ArgumentClickDispatcher 10). */
public class FeaturedDiscountViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public FeaturedDiscountViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface Listener {
        void onDiscountSelected(FeaturedDiscountDataModel discount);
    }
}
