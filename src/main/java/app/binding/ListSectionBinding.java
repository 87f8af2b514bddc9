/*
 * Holds a list section's root, RecyclerView and title, along with nested empty-state and toolbar
 * bindings. Both constructors fill the same five fields and differ only in argument order. The one
 * taking emptyState before the title sets variant 1, and the one taking the title first sets
 * variant 0. variant is the only trace of which constructor was used.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.EmptyStateBinding;

public final class ListSectionBinding {

    public final RecyclerView list;
    public final LinearLayout root;
    public final EmptyStateBinding emptyState;
    public final TextView titleText;
    public final ToolbarBinding toolbar;
    public final int variant;

    public ListSectionBinding(LinearLayout root, RecyclerView list,
                              EmptyStateBinding emptyState, TextView title, ToolbarBinding toolbar) {
        this.variant = 1;
        this.root = root;
        this.list = list;
        this.emptyState = emptyState;
        this.titleText = title;
        this.toolbar = toolbar;
    }

    public ListSectionBinding(LinearLayout root, RecyclerView list,
                              TextView titleText, EmptyStateBinding emptyState,
                              ToolbarBinding toolbarBinding) {
        this.variant = 0;
        this.root = root;
        this.list = list;
        this.titleText = titleText;
        this.emptyState = emptyState;
        this.toolbar = toolbarBinding;
    }

}
