package com.appx.core.viewmodel;

import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.OTPSignInResponse;

import api.ApiClient;

/** The doubt-solving videos: the signed-in user rates them. */
public class VideoDoubtViewModel extends ViewModel {
    /** Sends the user's rating (1 to 5 stars) of the video; the answer (null on failure) reaches the listener. */
    public void rateVideo(String videoId, int rating, AuthViewModel.AuthListener listener) {
        String userId = PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext())
                .getString(CourseViewModel.USER_ID, "");
        ApiClient.send(ApiClient.getInstance().getApi().rateVideo(userId, videoId, rating), OTPSignInResponse.class,
                listener::onAuthResponse);
    }
}
