package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.course.ui.PincodeFragment;

import api.ApiClient;

/** Delivery pincodes. */
public class PincodeViewModel extends ViewModel {
    /** Asks the web API where the pincode is; the screen hears it, or null when there is no delivery there. */
    public void verifyPincode(String pincode, PincodeFragment fragment) {
        ApiClient.fetch(ApiClient.getInstance().getApi().verifyPincode(pincode), fragment::onPincodeVerified);
    }
}
