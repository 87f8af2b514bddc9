package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.EmptyStateBinding;

/**
 * Two layouts share these fields. variant is 1 for the constructor that takes the list before the
 * empty view, and 0 for the one that takes the title before it.
 */
public final class ListSectionBinding {

    public final RecyclerView list;
    public final LinearLayout root;
    public final EmptyStateBinding adapter;
    public final TextView titleText;
    public final ToolbarBinding toolbar;
    public final int variant;

    public ListSectionBinding(LinearLayout root, RecyclerView tokenDepartmentActivityLatestTokenList,
                              EmptyStateBinding emptyView, TextView title, ToolbarBinding toolbar) {
        this.variant = 1;
        this.root = root;
        this.list = tokenDepartmentActivityLatestTokenList;
        this.adapter = emptyView;
        this.titleText = title;
        this.toolbar = toolbar;
    }

    /**
     * Parameters are named after other views: toolbar is the RecyclerView stored in list, and
     * circleImageView is the EmptyStateBinding.
     */
    public ListSectionBinding(LinearLayout root, RecyclerView toolbar,
                              TextView pullToReuestReset, EmptyStateBinding circleImageView,
                              ToolbarBinding toolbarBinding) {
        this.variant = 0;
        this.root = root;
        this.list = toolbar;
        this.titleText = pullToReuestReset;
        this.adapter = circleImageView;
        this.toolbar = toolbarBinding;
    }

}
