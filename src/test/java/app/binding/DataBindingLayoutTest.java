/*
 * Robolectric tests that inflate two layouts, wrap each root in its binding class, and check that
 * the binding's fields hold that layout's own views. They also check that the binding stores
 * itself as the root's dataBinding tag and has no pending bindings right after construction.
 */
package app.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.assam.edu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutTest {

    private View inflate(int layout) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the app theme on the application before inflating, so themed attributes in these
        // layouts resolve against it.
        app.setTheme(R.style.AppTheme);
        return LayoutInflater.from(app).inflate(layout, null);
    }

    @Test
    public void purchasesBindingMapsEachViewToItsField() {
        View root = inflate(R.layout.fragment_purchases);
        FragmentPurchasesBinding binding = new FragmentPurchasesBinding(root);
        assertSame(root.findViewById(R.id.my_purchase_tabs), binding.purchaseTabs);
        assertSame(root.findViewById(R.id.my_purchase_viewPager), binding.purchaseViewPager);
        assertSame(root.findViewById(R.id.no_purchase_container), binding.noPurchaseContainer);
        assertSame(root.findViewById(R.id.rv_purchases), binding.purchaseList);
        assertSame(binding, root.getTag(R.id.dataBinding));
        // False here means the constructor already ran its bindings; nothing else calls
        // executePendingBindings.
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void noDataListBindingRunsItsBindingsOnCreation() {
        View root = inflate(R.layout.no_data_list);
        NoDataListBinding binding = new NoDataListBinding(root);
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertFalse(binding.hasPendingBindings());
    }
}
