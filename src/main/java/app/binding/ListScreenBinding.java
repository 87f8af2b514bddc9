/*
 * Holds the views of a list screen: a root LinearLayout with a header, a no-network binding, a
 * RecyclerView and its SwipeRefreshLayout, each set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.NoNetworkBinding;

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

    @NonNull
    public final NoNetworkBinding noNetwork;

    public ListScreenBinding(@NonNull LinearLayout root, @NonNull RelativeLayout header,
         @NonNull NoNetworkBinding noNetwork,
          
        @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh, int variant) {
        // The variant number comes from the caller and is only stored; nothing in this class reads
        // it.
        this.variant = variant;
        this.root = root;
        this.header = header;
        this.noNetwork = noNetwork;
        this.list = list;
        this.refresh = refresh;
    }

}
