/*
 * Checks the OTP typed into OtpTextView for the number in the "phone" extra. Verify taps go to
 * ClickDispatcher 13 and continue taps to ScreenClickDispatcher 15. The AuthViewModel's reply
 * reaches onAuthResponse, which passes it to onSignInResponse. That method closes any dialog
 * opened by showLoadingDialog. On failure it calls the OTP view's b() and shows a toast. On
 * success it picks the next screen and finishes this one, so back does not return to the OTP
 * entry.
 */
package com.appx.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthViewModel;
import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;
import config.FeatureFlags;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The OTP sent to the phone number (extra phone); verifying it (ClickDispatcher 13) signs the user in
 * and opens the home, or the profile form on a phone number's first sign-in.
 */
public class OTPAuthenticationActivity extends AppCompatActivity implements AuthViewModel.AuthListener {
    public Binding binding;
    public AuthViewModel authViewModel;
    public String phone;
    /**
     * Set only by showLoadingDialog, so it can be null when a reply arrives; onSignInResponse
     * checks for that.
     */
    private ProgressDialog loadingDialog;

    public static final class Binding {
        public final OtpTextView otpView;

        Binding(OTPAuthenticationActivity activity) {
            otpView = activity.findViewById(R.id.otp_view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_authentication);
        binding = new Binding(this);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        phone = getIntent().getStringExtra("phone");
        findViewById(R.id.verify).setOnClickListener(new ClickDispatcher(this, 13));
        findViewById(R.id.continue_button).setOnClickListener(new ScreenClickDispatcher(this, 15));
    }

    public void showLoadingDialog() {
        // ProgressDialog.show creates the dialog and displays it at once; the null title leaves
        // only the message.
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.verifying_otp));
    }

    @Override
    public void onAuthResponse(OTPSignInResponse response) {
        onSignInResponse(response);
    }

    public void onSignInResponse(OTPSignInResponse response) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (response == null || response.getStatus() != 200) {
            binding.otpView.b();
            Toast.makeText(this, response == null ? getString(R.string.no_internet_connection) : response.getMessage(),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The user counts as new only when data is present and its name is empty. Missing data or
        // a non-empty name opens MainActivity instead.
        boolean newUser = response.getData() != null && response.getData().getName().isEmpty();
        // The new look has the new profile form.
        Class<?> profile = FeatureFlags.isNewUiEnabled() ? NewOTPSignUpActivity.class : OTPSignUpActivity.class;
        // Only the profile screens get the "phone" extra, which they read in their onCreate.
        startActivity(newUser ? new Intent(this, profile).putExtra("phone", phone)
                : new Intent(this, MainActivity.class));
        finish();
    }
}
