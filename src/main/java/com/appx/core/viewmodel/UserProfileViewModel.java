package com.appx.core.viewmodel;

import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.OTPSignInResponse;

import api.ApiClient;

/** The signed-in user's profile documents. */
public class UserProfileViewModel extends ViewModel {
    /** Uploads the encoded Aadhaar image for the signed-in user; the answer (null on failure) reaches the listener. */
    public void uploadAadharImage(String encodedImage, AuthViewModel.AuthListener listener) {
        String userId = PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext())
                .getString(CourseViewModel.USER_ID, "");
        ApiClient.send(ApiClient.getInstance().getApi().uploadAadhar(userId, encodedImage), OTPSignInResponse.class,
                listener::onAuthResponse);
    }
}
