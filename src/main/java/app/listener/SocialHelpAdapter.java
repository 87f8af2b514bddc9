/*
 * Shows social help entries as cards. Each card has an icon loaded from the model, a display form
 * of the entry's type, and a click handler. Row data lives in an AsyncListDiffer whose diff
 * callback comes from SocialHelpDiffFactory, and both the item count and binding read the differ's
 * current list.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.clicklisteners.DialogClickListener;
import app.util.AppUtils;

import com.appx.core.model.SocialHelpModel;
import com.assam.edu.R;
import com.bumptech.glide.Glide;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Rows come from the AsyncListDiffer's current list. Updates must go through the
 * differ, which diffs and then dispatches changes to this adapter.
 */
public final class SocialHelpAdapter extends RecyclerView.Adapter {
   /**
    * The factory's invoke returns a new SocialHelpDiffCallback. The next initializer resolves this
    * lazy at construction, so each adapter gets its own callback.
    */
   public final Lazy differLazy = LazyKt.lazy(SocialHelpDiffFactory.instance);
   /**
    * Field order matters: differLazy must be initialized first, because this initializer calls its
    * getValue.
    */
   public final AsyncListDiffer<SocialHelpModel> differ = new AsyncListDiffer<>(this,
         (SocialHelpDiffCallback) differLazy.getValue());

   @Override
   public int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SocialHelpAdapter.SocialHelpViewHolder viewHolder = (SocialHelpAdapter.SocialHelpViewHolder)holder;
      SocialHelpModel model = this.differ.getCurrentList().get(position);
      androidx.navigation.i_2 binding = viewHolder.binding;
      // The card's own context drives Glide here, so the load follows the lifetime of that view's
      // context.
      Glide.with(((CardView) binding.x).getContext()).load(model.getIcon()).into((ImageView) binding.y);

      ((TextView) binding.z).setText(AppUtils.toDisplayText(model.getType().toString()));
      ((CardView) binding.x).setOnClickListener(new DialogClickListener(model, binding, this, 17));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = android.support.v4.media.a_2.f(parent, R.layout.social_help_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)");
      return new SocialHelpAdapter.SocialHelpViewHolder(itemView);
   }

   public final class SocialHelpViewHolder extends RecyclerView.ViewHolder {
      public final androidx.navigation.i_2 binding;

      /**
       * id is set before each lookup: icon first, then text. If either lookup returns null, the
       * exception names that view's resource. Both ids come from com.razorpay.R.
       */
      public SocialHelpViewHolder(View view) {
         super(view);
         int id = com.razorpay.R.id.icon;
         ImageView icon = (ImageView) com.paytm.pgsdk.e.K(view, com.razorpay.R.id.icon);
         if (icon != null) {
            id = com.razorpay.R.id.text;
            TextView text = (TextView) com.paytm.pgsdk.e.K(view, com.razorpay.R.id.text);
            if (text != null) {
               this.binding = new androidx.navigation.i_2((CardView) view, icon, text, 6);
               return;
            }
         }
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
