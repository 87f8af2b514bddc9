package com.appx.core.viewmodel;

import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentOrderModel;

import api.ApiClient;

/** Payments: the order the payment sheet shows, and the orders the web API makes and settles. */
public class PaymentViewModel extends ViewModel {
    /** The order of the payment sheet that shows. */
    public CustomOrderModel currentOrderModel;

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
}
