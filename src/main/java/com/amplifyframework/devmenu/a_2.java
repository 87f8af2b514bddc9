package com.amplifyframework.devmenu;

import android.view.View;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;

/**
 * The app's merged click handlers, picked by kind: 7 shows the coupon field of the counselling
 * sheet in place of its coupon button; 14 closes the request-demo dialog of the fitness course page.
 */
public final class a_2 implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                CounsellingActivity activity = (CounsellingActivity) target;
                activity.paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
                activity.paymentsBinding.applyCouponButton.setVisibility(View.GONE);
                break;
            }
            case 14:
                ((FitAppSliderCourseActivity) target).requestDemoDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
