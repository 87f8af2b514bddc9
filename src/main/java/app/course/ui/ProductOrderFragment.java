/*
 * Reads the ordered item and the product it came from as Serializable arguments. It shows a
 * summary of the name, colours, sizes, price and instalment amount, and nests a PaymentFragment in
 * buy_container. The payment arguments take the order's id and price, the product's name and the
 * Product purchase type key as a string. PaymentFragment parses that key back into an integer.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.model.ProductDataItem;
import com.appx.core.model.PurchaseType;
import com.assam.edu.R;

/** The order of a product (arguments order and originalProduct): what was chosen and its price, and its buy button (PaymentFragment). */
public class ProductOrderFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProductDataItem order = (ProductDataItem) requireArguments().getSerializable("order");
        ProductDataItem product = (ProductDataItem) requireArguments().getSerializable("originalProduct");
        ((TextView) view.findViewById(R.id.order_summary)).setText(getString(R.string.product_order_summary,
                product.getName(), order.getColors(), order.getSizes(), order.getPrice(), order.getInstallmentAmount()));
        Bundle item = new Bundle();
        item.putString("id", order.getId());
        // Stored as a string because PaymentFragment reads every argument with getString and
        // parses type with Integer.parseInt.
        item.putString("type", String.valueOf(PurchaseType.Product.getKey()));
        item.putString("name", product.getName());
        item.putString("price", order.getPrice());
        PaymentFragment buy = new PaymentFragment();
        buy.setArguments(item);
        // The child fragment manager ties the buy fragment's lifetime to this page and puts it
        // inside this page's layout.
        getChildFragmentManager().beginTransaction().replace(R.id.buy_container, buy).commit();
    }
}
