package com.appx.core.viewmodel;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import retrofit2.Call;

/**
 * Sign-up, sign-in, OTP, password and profile calls to the web API. Each answer reaches the screen's
 * listener; a call that failed reaches it as null. A verified OTP signs the user in: the user's id
 * is kept in the preference USER_ID.
 */
public class AuthViewModel extends ViewModel {
    public interface AuthListener {
        void onAuthResponse(OTPSignInResponse response);
    }

    /** Sends a new OTP to the phone number (or email). */
    public void getOTP(String phone, AuthListener listener) {
        send(ApiClient.getInstance().getApi().sendOtp(phone), listener);
    }

    public void verifyOTP(String phone, String otp, AuthListener listener) {
        send(ApiClient.getInstance().getApi().verifyOtp(phone, otp), response -> {
            if (response != null && response.getStatus() == 200) {
                PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext()).edit()
                        .putString(CourseViewModel.USER_ID, response.getData().getId()).apply();
            }
            listener.onAuthResponse(response);
        });
    }

    public void resetPasswordVerifyOTP(String emailOrPhone, String otp, AuthListener listener) {
        send(ApiClient.getInstance().getApi().resetPasswordVerifyOtp(emailOrPhone, otp), listener);
    }

    /** Sets the account's new password; the verification code is the OTP the account was sent. */
    public void changePassword(String accountId, String password, String verificationCode, AuthListener listener) {
        send(ApiClient.getInstance().getApi().changePassword(accountId, password, verificationCode), listener);
    }

    public void updateProfileThroughOTP(Map<String, String> profile, AuthListener listener) {
        send(ApiClient.getInstance().getApi().updateProfile(profile), listener);
    }

    /**
     * Makes the user's account. On an answer other than done the progress bar hides and the button
     * works again; once done the name is kept in the user's preferences.
     */
    public void makeUserToSignUp(AuthListener listener, String email, String phone, String name, String referral, String state,
            String password, UserSession prefs, View progressBar, View signUpButton, String district) {
        Map<String, String> account = new HashMap<>();
        account.put("email", email);
        account.put("phone", phone);
        account.put("name", name);
        account.put("referral", referral);
        account.put("state", state);
        account.put("password", password);
        account.put("district", district);
        send(ApiClient.getInstance().getApi().signUp(account), response -> {
            if (response != null && response.getStatus() == 200) {
                prefs.saveName(name);
            } else {
                progressBar.setVisibility(View.GONE);
                signUpButton.setEnabled(true);
                signUpButton.setClickable(true);
            }
            listener.onAuthResponse(response);
        });
    }

    private static void send(Call<OTPSignInResponse> call, AuthListener listener) {
        ApiClient.send(call, OTPSignInResponse.class, listener::onAuthResponse);
    }
}
