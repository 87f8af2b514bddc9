/*
 * Starts sign-in by phone number. Send taps go to ClickDispatcher 14, and the AuthViewModel reply
 * reaches onAuthResponse. That method closes the progress dialog and then either opens
 * OTPAuthenticationActivity with phoneNumber or shows the server's message. phoneNumber is only
 * read in this class, so it must hold the number before a successful reply arrives, or the OTP
 * screen receives null.
 */
package com.appx.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthViewModel;
import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** Sign-in by phone number: an OTP is sent to it (ClickDispatcher 14), then the OTP screen opens. */
public class OTPSignInActivity extends AppCompatActivity implements AuthViewModel.AuthListener {
    public Binding binding;
    public AuthViewModel loginViewModel;
    public String phoneNumber;
    public ProgressDialog progressDialog;

    public static final class Binding {
        public final View phoneInput;

        Binding(OTPSignInActivity activity) {
            phoneInput = activity.findViewById(R.id.phone_input);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_in);
        binding = new Binding(this);
        loginViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // Created once and not shown here. dismiss in onAuthResponse does nothing if the dialog
        // was never shown.
        progressDialog = new ProgressDialog(this);
        findViewById(R.id.send_otp).setOnClickListener(new ClickDispatcher(this, 14));
    }

    @Override
    public void onAuthResponse(OTPSignInResponse response) {
        progressDialog.dismiss();
        if (response != null && response.getStatus() == 200) {
            // This screen is not finished, so back from the OTP screen returns here, where the
            // number can be changed.
            startActivity(new Intent(this, OTPAuthenticationActivity.class).putExtra("phone", phoneNumber));
        } else {
            Toast.makeText(this, response == null ? getString(R.string.no_internet_connection) : response.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
