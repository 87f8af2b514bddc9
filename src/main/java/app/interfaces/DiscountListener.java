package app.interfaces;

import com.appx.core.model.DiscountModel;

/** Told the price a coupon gives. */
public interface DiscountListener {
    void onDiscountApplied(DiscountModel discount);
}
