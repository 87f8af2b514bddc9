package com.appx.core.viewmodel;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

import bharatx.PayLaterCheckout;

/** Pay-later (BharatX) payments of an item; the checkout's answer is shown to the user. */
public class BharatXViewModel extends ViewModel {
    /** Pays the amount for the item (its type and id) later, through the user's phone number. */
    public void initiatePayment(Activity activity, long amount, int itemType, int itemId, String phone) {
        PayLaterCheckout.start(activity, amount, phone, itemType + "-" + itemId,
                (paid, message) -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show());
    }

    /** Pays later for the item that the screen sells. */
    public void initiatePayment(Fragment screen, long amount, int itemType, int itemId, String phone) {
        initiatePayment(screen.requireActivity(), amount, itemType, itemId, phone);
    }
}
