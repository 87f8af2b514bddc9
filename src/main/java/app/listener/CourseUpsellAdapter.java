/*
 * Lists the pricing plans of one course as single-line rows. It reads the course's plan list
 * directly on every count and bind rather than keeping a copy.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ArgumentClickDispatcher;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;

/** The pricing plans of a course, one row each; a tap chooses the plan (ArgumentClickDispatcher 8). */
public class CourseUpsellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told the plan chosen for the course. */
    public interface PricingPlanListener {
        void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }

    public final CourseModel course;
    public final PricingPlanListener listener;

    public CourseUpsellAdapter(CourseModel course, PricingPlanListener listener) {
        this.course = course;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes getPricingPlans directly, so the rows follow that list's order.
        CoursePricingPlansModel plan = course.getPricingPlans().get(position);
        ((TextView) holder.itemView).setText(plan.getName() + " - ₹ " + plan.getPrice());
        holder.itemView.setOnClickListener(new ArgumentClickDispatcher(this, plan, 8));
    }

    @Override
    public int getItemCount() {
        // The plan list must not be null; an empty list gives no rows.
        return course.getPricingPlans().size();
    }
}
