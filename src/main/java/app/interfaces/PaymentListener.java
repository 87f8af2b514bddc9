package app.interfaces;

import com.appx.core.model.CustomOrderModel;

/** A screen that sells: told when its payment starts and how it ends. */
public interface PaymentListener {
    void onPaymentStarted(CustomOrderModel order);

    /** The gateway closed without a payment. */
    void onPaymentClosed();

    void onPaymentSuccess();

    /** The screen's data changed and is to be shown again. */
    void reloadData();
}
