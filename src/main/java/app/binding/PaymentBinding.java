package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.assam.edu.R;

/** The payment sheet (layout payment_sheet): the item, its price, the coupon and the ways to pay. */
public final class PaymentBinding {
    public final View root;
    public final ImageView thumbnail;
    public final TextView itemName;
    public final TextView itemPrice;
    public final TextView priceKicker;
    /** Pays the EMI instalment; shown only for an EMI price. */
    public final View emiView;
    /** The other ways to pay: online while the sheet stays open (folder courses), or the app's contacts. */
    public final View emiContainer;
    public final View otherOptionsLayout;
    /** Shows the coupon field. */
    public final View discountButton;
    public final View couponLayout;
    /** The coupon field's row under the name the discount button's listener uses. */
    public final View discountLayout;
    public final EditText couponInput;
    public final TextView couponButton;
    /** What the applied coupon takes off. */
    public final TextView couponAmount;
    /** Pays with Razorpay (R.id.razorpay_layout). */
    public final View payButton;
    /** The phone number that pays later (BharatX). */
    public final EditText paymentInput;
    /** The phone number field under the name the payment dialogs' listeners use. */
    public final EditText inputField;
    /** Shows while a payment starts. */
    public final View loader;
    /** The same views under the names of the counselling sheet (ItemClickDispatcher 8). */
    public final View applyCouponButton;
    public final TextView discountText;
    public final View paymentMethodLayout;
    public final View otherPaymentLayout;
    public final View installmentButton;

    private PaymentBinding(View root) {
        this.root = root;
        thumbnail = root.findViewById(R.id.thumbnail);
        itemName = root.findViewById(R.id.item_name);
        itemPrice = root.findViewById(R.id.item_price);
        priceKicker = root.findViewById(R.id.price_kicker);
        emiView = root.findViewById(R.id.emi_view);
        emiContainer = root.findViewById(R.id.emi_container);
        otherOptionsLayout = emiContainer;
        discountButton = root.findViewById(R.id.discount_button);
        couponLayout = root.findViewById(R.id.coupon_layout);
        discountLayout = couponLayout;
        couponInput = root.findViewById(R.id.coupon_input);
        couponButton = root.findViewById(R.id.coupon_button);
        couponAmount = root.findViewById(R.id.coupon_amount);
        payButton = root.findViewById(R.id.razorpay_layout);
        paymentInput = root.findViewById(R.id.payment_input);
        inputField = paymentInput;
        loader = root.findViewById(R.id.loader);
        applyCouponButton = discountButton;
        discountText = couponButton;
        paymentMethodLayout = payButton;
        otherPaymentLayout = emiContainer;
        installmentButton = emiView;
    }

    public static PaymentBinding inflate(LayoutInflater inflater) {
        return new PaymentBinding(inflater.inflate(R.layout.payment_sheet, null, false));
    }
}
