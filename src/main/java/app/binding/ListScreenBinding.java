package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.NoNetworkBinding;

/**
 * Views of a refreshable list screen. The variant is whatever the caller passes and is not checked
 * here.
 */
public final class ListScreenBinding {
    public final int variant;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RelativeLayout header;

    /**
     * Holds the NoNetworkBinding passed as view, not an adapter.
     */
    @NonNull
    public final NoNetworkBinding adapter;

    public ListScreenBinding(@NonNull LinearLayout root, @NonNull RelativeLayout header,
         @NonNull NoNetworkBinding view,
          
        @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh, int variant) {
        this.variant = variant;
        this.root = root;
        this.header = header;
        this.adapter = view;
        this.list = list;
        this.refresh = refresh;
    }

}
