/*
 * Pays for one item from the MainActivity payment sheet when the gateway option is tapped: it
 * closes the sheet, turns the stored price into the discounted transaction price and calls the
 * payment API.
 */
package app.clicklisteners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.MainActivity;

public final class PaymentOptionClickListener implements View.OnClickListener
{
    public final int courseId;
    public final String price;
    public final Activity activity;
    public final int couponType;
    public final int couponId;
    public final MainActivity mainActivity;

    public PaymentOptionClickListener(MainActivity mainActivity, int courseId, String price, Activity activity) {
        this.mainActivity = mainActivity;
        this.courseId = courseId;
        this.price = price;
        this.activity = activity;
        // The only constructor sets both coupon values to 0, so every call passes 0 for them.
        this.couponType = 0;
        this.couponId = 0;
    }

    @Override
    public void onClick(View view) {
        MainActivity main = this.mainActivity;
        int cId = this.courseId;
        String cPrice = this.price;
        Activity checkoutActivity = this.activity;
        int couponType = this.couponType;
        int couponId = this.couponId;

        main.paymentsDialog.dismiss();

        // The price is converted at click time, not when the listener is built.
        main.paymentViewModel.callPaymentApi(main, cId, main.discountViewModel.getTransactionPrice(cPrice), checkoutActivity, 0, couponType, couponId);
    }
}
