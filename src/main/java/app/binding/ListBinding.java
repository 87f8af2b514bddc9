/*
 * Holds three views of one list layout, the root LinearLayout, an inner LinearLayout container and
 * the RecyclerView, set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final LinearLayout containerLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout rootView;

    public ListBinding(LinearLayout rootView, LinearLayout containerLayout,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }
}
