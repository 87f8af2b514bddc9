package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPurchasesBinding extends PurchasesBaseBinding {


    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is left for the root, so the
     * array needs six entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.my_purchase_tabs, 1);
        VIEW_IDS.put(R.id.my_purchase_viewPager, 2);
        VIEW_IDS.put(R.id.rv_purchases, 3);
        VIEW_IDS.put(R.id.no_purchase_container, 4);
        VIEW_IDS.put(R.id.iv_no_purchase, 5);
    }

    /**
     * Starts at -1, but the constructor sets it to 1. executeBindings() clears it to 0, and
     * hasPendingBindings() reports true while it is nonzero. All access is synchronized on this.
     */
    public long dirtyFlags = -1L;

    public FragmentPurchasesBinding(View view) {
        // 6 covers the root at index 0 plus the five ids in VIEW_IDS.
        this(view, ViewDataBinding.mapBindings(view, 6, VIEW_IDS));
    }

    // Views found in the layout, indexed as in VIEW_IDS (0 is the root)
    private FragmentPurchasesBinding(View view, Object[] bindings) {
        super(view, (TabLayout) bindings[1], (ViewPager) bindings[2],
                (LinearLayout) bindings[4], (RecyclerView) bindings[3]);
        ImageView noPurchaseImage = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind() is called, so any hasPendingBindings() check made from
            // there returns true.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}
