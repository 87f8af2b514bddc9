/*
 * Shows the order held by the payment view model, with its name and formatted price, and a visible
 * coupon field. The coupon button dispatches kind 26 with this fragment and the order. A discount
 * that comes back is applied to the same binding.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.assam.edu.R;

import app.binding.PaymentBinding;
import app.course.ui.BaseFragment;
import app.interfaces.DiscountListener;
import app.listener.DispatchClickListener;

/**
 * The checkout of the order the payment view model holds: its name and price, and the coupon
 * field, whose button applies the coupon (DispatchClickListener 26).
 */
public class CheckoutFragment extends BaseFragment implements DiscountListener {
    public static final int KEY = 0;
    public PaymentBinding paymentsBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        paymentsBinding = PaymentBinding.inflate(inflater);
        // The payment view model must hold an order before this view is created; a null order
        // fails at getItemName.
        CustomOrderModel order = paymentViewModel.currentOrderModel;
        paymentsBinding.itemName.setText(order.getItemName());
        paymentsBinding.itemPrice.setText(getString(R.string.price_format, order.getPrice()));
        // The coupon field is forced visible here, whatever visibility the layout gives it.
        paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
        paymentsBinding.couponButton.setOnClickListener(new DispatchClickListener(this, order, 26));
        return paymentsBinding.root;
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {
        // Relies on the binding from onCreateView; a discount delivered before the view exists
        // would pass a null binding.
        applyDiscount(paymentsBinding, discount);
    }
}
