package app.binding;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

/** The content under a live player (layout_live_content): its list of items, opened and closed by its header. */
public final class LiveContentBinding {
    public final ExpandableSection expandableSection;

    public LiveContentBinding(Activity activity) {
        expandableSection = new ExpandableSection(activity);
    }

    public static final class ExpandableSection {
        public final RecyclerView itemsRecycler;
        public final ImageView expandArrow;

        ExpandableSection(Activity activity) {
            itemsRecycler = activity.findViewById(R.id.items_recycler);
            expandArrow = activity.findViewById(R.id.expand_arrow);
        }
    }
}
