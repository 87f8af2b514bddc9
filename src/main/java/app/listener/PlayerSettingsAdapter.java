/*
 * Shows a list of text options and puts a tick image on the one chosen position. showTicks picks
 * one of two holder kinds for all rows. Both kinds inflate the same layout and bind it the same
 * way; they differ only in the click listener attached and its code. selectedPosition is final, so
 * moving the tick needs a new adapter.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicklisteners.MultiActionClickListener;
import app.itembinding.PricingPlansDialogBinding;

import com.bumptech.glide.Glide;
import com.assam.edu.R;

import java.util.List;

public final class PlayerSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List<String> items;
   public final OptionListener optionListener;
   /**
    * Index of the row that gets the tick. A value outside 0..size-1, such as -1, leaves every row
    * unticked.
    */
   public final int selectedPosition;
   public final boolean showTicks;
   /**
    * View type for every row when showTicks is true. Type 0 is used otherwise.
    */
   public final int selectedViewType = 1;

   public PlayerSettingsAdapter(List<String> items, int selectedPosition, boolean showTicks, OptionListener optionListener) {
      super();
      this.items = items;
      this.selectedPosition = selectedPosition;
      this.showTicks = showTicks;
      this.optionListener = optionListener;
   }

   @Override
   public int getItemViewType(int position) {
      int viewType;
      if (this.showTicks) {
         viewType = this.selectedViewType;
      } else {
         viewType = 0;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof PlayerSettingsAdapter.SelectedViewHolder) {
         PlayerSettingsAdapter.SelectedViewHolder selectedHolder = (PlayerSettingsAdapter.SelectedViewHolder)holder;
         String item = this.items.get(position);
         PricingPlansDialogBinding binding = selectedHolder.binding;
         // The else branch clears the image. This is needed because a recycled holder could still
         // show the tick from another row.
         if (this.selectedPosition == position) {
            Glide.with(binding.getRoot().getContext()).load(R.drawable.ic_tick).into((ImageView)binding.accentView);
         } else {
            ((ImageView)binding.accentView).setImageDrawable(null);
         }

         ((TextView)binding.textView).setText(item);
         // A click hands this adapter, the option text and code 2 to AdapterItemClickListener.
         binding.getRoot().setOnClickListener(new AdapterItemClickListener(this, item, 2));
      } else {
         PlayerSettingsAdapter.UnselectedViewHolder unselectedHolder = (PlayerSettingsAdapter.UnselectedViewHolder)holder;
         String item = this.items.get(position);
         PricingPlansDialogBinding binding = unselectedHolder.binding;
         if (this.selectedPosition == position) {
            Glide.with(binding.getRoot().getContext()).load(R.drawable.ic_tick).into((ImageView)binding.accentView);
         } else {
            ((ImageView)binding.accentView).setImageDrawable(null);
         }

         ((TextView)binding.textView).setText(item);
         // Apart from this listener class and code 26, the bind matches the branch above.
         binding.getRoot().setOnClickListener(new MultiActionClickListener(this, item, 26));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // With showTicks false every type is 0, which differs from 1, so the else branch builds
      // UnselectedViewHolder.
      if (viewType == this.selectedViewType) {
         View selectedView = android.support.v4.media.a_2.f(parent, R.layout.player_settings_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)");
         return new PlayerSettingsAdapter.SelectedViewHolder(selectedView);
      } else {
         View unselectedView = android.support.v4.media.a_2.f(parent, R.layout.player_settings_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)");
         return new PlayerSettingsAdapter.UnselectedViewHolder(unselectedView);
      }
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Callback type taken by the constructor. It declares no methods.
    */
   public interface OptionListener {
   }

   public final class UnselectedViewHolder extends RecyclerView.ViewHolder {
      public final PricingPlansDialogBinding binding;

      public UnselectedViewHolder(View view) {
         super(view);
         this.binding = PricingPlansDialogBinding.bind(view);
      }
   }

   public final class SelectedViewHolder extends RecyclerView.ViewHolder {
      public final PricingPlansDialogBinding binding;

      public SelectedViewHolder(View view) {
         super(view);
         this.binding = PricingPlansDialogBinding.bind(view);
      }
   }
}
