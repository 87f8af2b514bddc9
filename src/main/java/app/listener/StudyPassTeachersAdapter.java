/*
 * Shows study-pass teachers by name in plain text rows. The list grows only by appending pages
 * through setItems, and a null entry in items is bound as the loading string.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyPassDataModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

/** The study-pass teachers, one row each; a null item is the loading row shown while a page loads. */
public class StudyPassTeachersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<StudyPassDataModel> items = new ArrayList<>();

    public StudyPassTeachersAdapter(MainActivity activity, boolean stacked) {
    }

    /** Shows the teachers after the ones shown. */
    public void setItems(ArrayList<StudyPassDataModel> teachers) {
        // For example, with 20 rows shown, adding 10 teachers notifies an insert of 10 rows at
        // position 20, so only the new rows bind.
        int start = items.size();
        // A null list throws NullPointerException here, before any notify.
        items.addAll(teachers);
        notifyItemRangeInserted(start, teachers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is an anonymous subclass since RecyclerView.ViewHolder is abstract; the row view
        // itself is the TextView cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyPassDataModel teacher = items.get(position);
        ((TextView) holder.itemView).setText(teacher != null ? teacher.getName() : holder.itemView.getContext().getString(R.string.loading));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
