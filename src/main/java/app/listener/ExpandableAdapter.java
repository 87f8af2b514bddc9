/*
 * Binds testimonials into rows inflated from item_testimonial, each with a name view and a message
 * view. The holder wires the name's tap once, when it is created; onBindViewHolder then fills both
 * texts and hides the message on every bind. The adapter keeps the list it is given by reference,
 * so later changes to that list reach getItemCount and binding.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestimonialsDataModel;
import com.assam.edu.R;

import java.util.List;

import app.clicklisteners.SwitchClickListener;

/** Testimonials, each a name whose tap shows or hides the words under it (SwitchClickListener 19). */
public class ExpandableAdapter extends RecyclerView.Adapter<ExpandableAdapter.ExpandableViewHolder> {
    private final List<TestimonialsDataModel> items;

    public ExpandableAdapter(List<TestimonialsDataModel> items) {
        this.items = items;
    }

    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML's layout params apply while leaving
        // it to the RecyclerView to add the row.
        return new ExpandableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpandableViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        ((TextView) holder.expandableView).setText(items.get(position).getMessage());
        // Collapsing on each bind matters because holders are recycled: a holder left expanded for
        // one testimonial would otherwise show the next one open.
        holder.expandableView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ExpandableViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        public final View expandableView;

        ExpandableViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.testimonial_name);
            expandableView = itemView.findViewById(R.id.testimonial_message);
            // The listener gets the holder itself, so a tap acts on whatever row the holder shows
            // at that moment.
            name.setOnClickListener(new SwitchClickListener(this, 19));
        }
    }
}
