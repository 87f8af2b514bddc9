package app.clicklisteners;

import android.view.View;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyPurchaseActivity;

/**
 * A click on a view of an activity; kind picks the branch, which casts the activity. 2: the pay row
 * of the counselling sheet pays the package now (the same class as ItemClickDispatcher's
 * ActivityClickDispatcher). 5: the coupon button of MainActivity's payment sheet shows the coupon
 * field in its place; 14: the same on MyPurchaseActivity's sheet.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public ActivityClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((CounsellingActivity) activity).payNow();
                break;
            case 5: {
                MainActivity main = (MainActivity) activity;
                main.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                main.paymentsBinding.discountButton.setVisibility(View.GONE);
                break;
            }
            case 14: {
                MyPurchaseActivity purchases = (MyPurchaseActivity) activity;
                purchases.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
                purchases.paymentBinding.discountButton.setVisibility(View.GONE);
                break;
            }
        }
    }
}
