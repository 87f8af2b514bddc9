/*
 * An abstract data-binding base that keeps the purchases screen's tab strip, pager, empty-state
 * container and list as public final fields. The constructor passes root to ViewDataBinding's
 * constructor and stores the four views as given, so subclasses decide which views fill them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PurchasesBaseBinding extends ViewDataBinding {

    public final TabLayout purchaseTabs;
    public final ViewPager purchaseViewPager;
    public final LinearLayout noPurchaseContainer;
    public final RecyclerView purchaseList;

    public PurchasesBaseBinding(View root, TabLayout tabLayout, ViewPager viewPager,
                                LinearLayout noPurchaseContainer, RecyclerView list) {
        super(root);
        this.purchaseTabs = tabLayout;
        this.purchaseViewPager = viewPager;
        this.noPurchaseContainer = noPurchaseContainer;
        this.purchaseList = list;
    }

}
