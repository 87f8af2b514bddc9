/*
 * Builds a one-button screen from its arguments: id and type are parsed as integers into a
 * CustomOrderModel, together with the name and price. Tapping the button inflates a PaymentBinding
 * sheet, which AppUtils.setPaymentDetails fills, and shows it as a bottom sheet. The sheet's pay
 * button goes to SwitchClickListener 27. When the payment view model delivers an order through
 * paymentOrderListener, the activity's openCheckout is called with the item name and that order.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.SwitchClickListener;
import app.util.AppUtils;

/**
 * Buys an item (arguments id, type, name and price): the buy button shows its payment sheet, whose pay
 * button closes it and has the web API make the item's order (SwitchClickListener 27), which the
 * gateway's checkout then pays.
 */
public class PaymentFragment extends BaseFragment {
    public BottomSheetDialog paymentDialog;
    public CustomOrderModel paymentDetails;
    public int purchaseItemId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button buy = new Button(requireContext());
        buy.setText(R.string.buy);
        return buy;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle item = requireArguments();
        // Integer.parseInt throws NumberFormatException if the id argument is missing or not a
        // whole number; ProductOrderFragment passes the order's id here.
        purchaseItemId = Integer.parseInt(item.getString("id"));
        paymentDetails = new CustomOrderModel(purchaseItemId, "0", Integer.parseInt(item.getString("type")), item.getString("price"),
                "0", "0", item.getString("name"));
        // Set on each view creation so that the listener refers to the current fragment. isAdded
        // skips an order that arrives after the fragment has left its activity, where
        // requireActivity would throw.
        paymentViewModel.paymentOrderListener = order -> {
            if (isAdded()) {
                ((BaseActivity) requireActivity()).openCheckout(requireActivity(), paymentDetails.getItemName(), order);
            }
        };
        view.setOnClickListener(buy -> {
            PaymentBinding sheet = PaymentBinding.inflate(getLayoutInflater());
            AppUtils.setPaymentDetails(sheet, new PaymentDetailsModel(null, null), paymentDetails.getItemName(),
                    Double.parseDouble(paymentDetails.getPrice()));
            sheet.payButton.setOnClickListener(new SwitchClickListener(this, 27));
            paymentDialog = new BottomSheetDialog(requireContext());
            paymentDialog.setContentView(sheet.root);
            paymentDialog.show();
        });
    }
}
