/*
 * Shows test sections as tappable title rows with a selected or unattempted background. The
 * activity passed in must also implement TestSectionListener, because the constructor casts it.
 * That listener decides, at each bind, which background a section gets. A click hands this
 * adapter, the section and code 14 to DispatchClickListener. The look only changes when rows are
 * rebound.
 */
package app.listener;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TestSectionListener;
import app.itembinding.PricingPlansDialogBinding;

import com.appx.core.model.TestSectionServerModel;
import com.assam.edu.R;

import java.util.List;

public final class TestSectionAdapter extends RecyclerView.Adapter {
   public TestSectionListener listener;
   public List<TestSectionServerModel> sections;
   public Activity activity;

   public TestSectionAdapter(@NonNull List<TestSectionServerModel> sections, Activity activity) {
      this.sections = sections;
      this.activity = activity;
      // Throws ClassCastException if the activity does not implement TestSectionListener.
      this.listener = (TestSectionListener)activity;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      SectionViewHolder viewHolder = (SectionViewHolder)holder;
      TestSectionServerModel serverModel = this.sections.get(position);
      PricingPlansDialogBinding binding = (PricingPlansDialogBinding)viewHolder.binding;
      ((TextView)binding.textView).setText(serverModel.getSectionTitle());
      Drawable background;
      // Selection is asked of the listener on every bind, not stored here. After the selection
      // changes, the caller must notify the adapter for backgrounds to update.
      if (this.listener.isSectionSelected(serverModel)) {
         background = this.activity.getResources().getDrawable(R.drawable.option_selected_drawable);
      } else {
         background = this.activity.getResources().getDrawable(R.drawable.round_unattempted_test_option);
      }

      ((LinearLayout)binding.accentView).setBackground(background);
      ((LinearLayout)binding.accentView).setOnClickListener(new DispatchClickListener(this, serverModel, 14));
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Inflated with the activity's inflater and with attachToRoot false, as RecyclerView
      // requires for item views.
      View view = LayoutInflater.from(this.activity).inflate(R.layout.element_test_section, parent, false);
      int id = com.razorpay.R.id.title;
      TextView title = (TextView) com.paytm.pgsdk.e.K(view, id);
      // Only the title view is required. If it is missing, the exception names its resource.
      if (title == null) {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         LinearLayout root = (LinearLayout)view;
         // The root LinearLayout is passed twice, along with the title. onBindViewHolder casts
         // accentView to LinearLayout and sets its background and click listener on it.
         PricingPlansDialogBinding binding = new PricingPlansDialogBinding(root, root, title, 5);
         return new SectionViewHolder(binding);
      }
   }

   @Override
   public int getItemCount() {
      return this.sections.size();
   }

   public static final class SectionViewHolder extends RecyclerView.ViewHolder {
      public PricingPlansDialogBinding binding;

      public SectionViewHolder(PricingPlansDialogBinding binding) {
         super((View)binding.getRoot());
         this.binding = binding;
      }
   }
}
