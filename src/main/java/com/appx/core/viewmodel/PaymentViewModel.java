package com.appx.core.viewmodel;

import android.app.Activity;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentType;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PaymentOrderModel;
import com.assam.edu.R;

import api.ApiClient;
import app.interfaces.DiscountListener;
import app.clicklisteners.BaseActivity;
import config.FeatureFlags;

/** Payments: the order the payment sheet shows, and the orders the web API makes and settles. */
public class PaymentViewModel extends ViewModel {
    /** The order of the payment sheet that shows. */
    public CustomOrderModel currentOrderModel;
    /** The coupon's answer for the order being paid; null while no coupon applies. */
    public DiscountModel discountModel;

    private static String userId() {
        return PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext())
                .getString(CourseViewModel.USER_ID, "");
    }

    /** Asks the web API for a gateway order for the item at the price; null when it failed. */
    public void createOrder(int itemId, int itemType, double price, int studyMaterial, int book,
            ApiClient.DataCallback<PaymentOrderModel> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi()
                .createOrder(userId(), itemId, itemType, price, studyMaterial, book), callback);
    }

    /** Reports the gateway's payment for the order; the answer is the settled order. */
    public void verifyPayment(String orderId, String paymentId, ApiClient.DataCallback<PaymentOrderModel> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().verifyPayment(userId(), orderId, paymentId), callback);
    }

    public void resetDiscountModel() {
        discountModel = null;
    }

    /** Whether payment sheets offer a coupon. */
    public boolean isDiscountEnabled() {
        return FeatureFlags.basic().isDiscountEnabled();
    }

    /** The price to charge: the coupon's price while one applies, else the price given. */
    public String getTransactionPrice(String price) {
        return discountModel != null ? discountModel.getPrice() : price;
    }

    /**
     * Pays for the item of the host's payment sheet (of the host's paymentItemType) at the price, with
     * the study material flag. The coupon type and id say which coupon priced it (0: none).
     */
    public void callPaymentApi(BaseActivity host, int itemId, String price, Activity activity, int studyMaterial,
            int couponType, int couponId) {
        host.startPayment(activity, itemId, host.paymentItemType, host.getString(R.string.app_name),
                Double.parseDouble(price), studyMaterial, 0);
    }

    /** Asks the web API for the price the coupon gives; the listener hears it when the coupon applies. */
    public void discount(DiscountListener listener, DiscountRequestModel request) {
        ApiClient.fetch(ApiClient.getInstance().getApi().discount(userId(), request.getCouponCode(), request.getItemType(),
                request.getItemId()), discount -> {
            if (discount != null) {
                discountModel = discount;
                listener.onDiscountApplied(discount);
            }
        });
    }

    /** Pays for the order through the gateway, at its price less any coupon. */
    public void initiatePayment(BaseActivity activity, CustomOrderModel order) {
        activity.startPayment(activity, order.getItemId(), order.getItemType(), order.getItemName(),
                Double.parseDouble(getTransactionPrice(order.getPrice()).replace("EMI - ", "")),
                Integer.parseInt(order.isStudyMaterialSelected()), Integer.parseInt(order.isBookSelected()));
    }

    /**
     * Pays the price of the counselling for the course through the gateway (only Razorpay is
     * offered); the checkout names it by its category.
     */
    public void startPaymentApi(BaseActivity activity, String categoryId, String courseId, String price, PaymentType type) {
        activity.startPayment(activity, Integer.parseInt(courseId), PurchaseType.Counselling.getKey(), categoryId,
                Double.parseDouble(price), 0, 0);
    }
}
