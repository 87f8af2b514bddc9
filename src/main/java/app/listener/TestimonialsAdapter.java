/*
 * Shows testimonials with each student's name and message in the item_testimonial layout. The data
 * comes from a private list that setItems refills as a whole.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestimonialsDataModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

/** The testimonials: each student's name and words. */
public class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.TestimonialHolder> {
    private final List<TestimonialsDataModel> items = new ArrayList<>();

    public void setItems(List<TestimonialsDataModel> testimonials) {
        // This copies into the adapter's own list, so later changes to the caller's list do not
        // show. A null list throws in addAll after the clear, leaving the list empty with no
        // notify.
        items.clear();
        items.addAll(testimonials);
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public TestimonialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestimonialHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false));
    }

    @Override
    public void onBindViewHolder(TestimonialHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        holder.message.setText(items.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class TestimonialHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView message;

        TestimonialHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, not on every bind.
            name = itemView.findViewById(R.id.testimonial_name);
            message = itemView.findViewById(R.id.testimonial_message);
        }
    }
}
