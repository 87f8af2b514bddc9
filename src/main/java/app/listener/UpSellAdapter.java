/*
 * Lists the items offered with a course as check rows reading title, rupee sign and discount
 * price. Check state comes from the selected map, which is keyed by item id with the discount
 * price as value. The caller passes that map in and so shares it. Each tap flips the map entry and
 * the check, then tells the listener. Items holds the current list and refreshes the whole adapter
 * whenever it is replaced.
 */
package app.listener;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The items offered with a course, each with a check box. The selected items are kept by id with
 * their discount price; each toggle is reported to the listener.
 */
public class UpSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told each item switched on or off. */
    public interface UpSellAdapterListener {
        void onUpSellItemToggled(CourseUpSellModel item, boolean selected, CourseModel course);
    }

    /** The rows shown. */
    public final class Items {
        private List<CourseUpSellModel> list = new ArrayList<>();

        public void setItems(List<CourseUpSellModel> items) {
            // Keeps the caller's list itself, not a copy.
            list = items;
            notifyDataSetChanged();
        }
    }

    public final Items items = new Items();
    private final UpSellAdapterListener listener;
    private final CourseModel course;
    private final ArrayMap<String, String> selected;

    public UpSellAdapter(UpSellAdapterListener listener, CourseModel course, ArrayMap<String, String> selected) {
        this.listener = listener;
        this.course = course;
        this.selected = selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseUpSellModel item = items.list.get(position);
        CheckedTextView row = (CheckedTextView) holder.itemView;
        row.setText(item.getTitle() + " - ₹ " + item.getDiscountPrice());
        // The state is read from the map on each bind, so a recycled row shows its own item's
        // state. Items with the same id share one entry.
        row.setChecked(selected.containsKey(item.getId()));
        row.setOnClickListener(view -> {
            // For example, if id "c1" at price 499 is not in the map, a tap adds c1 with 499,
            // checks the row and reports true; a second tap removes it and reports false.
            boolean on = !selected.containsKey(item.getId());
            if (on) {
                selected.put(item.getId(), item.getDiscountPrice());
            } else {
                selected.remove(item.getId());
            }
            row.setChecked(on);
            // This is called after the map changes, so the listener already sees the new
            // selection.
            listener.onUpSellItemToggled(item, on, course);
        });
    }

    @Override
    public int getItemCount() {
        return items.list.size();
    }
}
