/*
 * Fetches the product named by productId from the web API. When it arrives, the page shows the
 * product's name and price and builds a radio button for each colour and size option. Checking a
 * button stores that option in selectedColors or selectedSizes. The order button is wired to
 * ClickDispatcher 18 only after the product has loaded, so a tap before then does nothing.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.appx.core.model.ProductDataItem;
import com.assam.edu.R;

import java.util.List;
import java.util.function.Consumer;

import api.ApiClient;
import app.listener.ClickDispatcher;

/**
 * A product of the store (argument productId): its colours and sizes to choose from; ordering shows
 * the order in this page's frame (ClickDispatcher 18).
 */
public class ProductDetailsFragment extends BaseFragment {
    public ProductDataItem product;
    public String selectedColors;
    public String selectedSizes;
    public String selectedPrice;
    public String status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApiClient.fetch(ApiClient.getInstance().getApi().getProducts(requireArguments().getString("productId")), found -> {
            if (found == null || found.isEmpty() || !isAdded()) {
                return;
            }
            // Only the first product of the reply is used, and selectedPrice starts as that
            // product's price.
            product = found.get(0);
            selectedPrice = product.getPrice();
            status = product.getStatus();
            ((TextView) view.findViewById(R.id.name)).setText(getString(R.string.product_title, product.getName(), product.getPrice()));
            // Nothing is chosen until the user checks a button, so selectedColors and
            // selectedSizes stay null until then.
            choices(view.findViewById(R.id.colors), product.getColorOptions(), color -> selectedColors = color);
            choices(view.findViewById(R.id.sizes), product.getSizeOptions(), size -> selectedSizes = size);
            view.findViewById(R.id.order).setOnClickListener(new ClickDispatcher(this, 18));
        });
    }

    /** One radio button per option; checking one chooses it. */
    private void choices(RadioGroup group, List<String> options, Consumer<String> choose) {
        // Each option's lambda captures its own string, so checking a button records exactly that
        // option.
        for (String option : options) {
            RadioButton button = new RadioButton(requireContext());
            button.setText(option);
            button.setOnClickListener(checked -> choose.accept(option));
            group.addView(button);
        }
    }
}
