/*
 * Step one lives in the send_otp handler. It reads the trimmed input, shows a progress dialog and
 * asks AuthViewModel for an OTP. A 200 status swaps the first-step layout for the next-step
 * layout; anything else shows a toast. Step two is handed to ClickDispatcher 8, and its result
 * comes back through onAuthResponse. On a 200 status, onAuthResponse opens ChangePasswordActivity
 * with emailOrPhone and otp and finishes this screen. Both response paths dismiss the shared
 * progressDialog, so every request must start with showProgress.
 */
package com.appx.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthViewModel;
import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/**
 * Password reset: step one sends an OTP to the phone number or email; step two verifies it
 * (ClickDispatcher 8) and opens the new-password screen.
 */
public class ForgotPasswordActivity extends AppCompatActivity implements AuthViewModel.AuthListener {
    public Binding binding;
    public AuthViewModel authViewModel;
    /**
     * These two are passed on as account_id and verification_code on success; this class never
     * assigns them, so they must be set before a successful verification arrives.
     */
    public String emailOrPhone;
    public String otp;
    /**
     * Set only by showProgress and dismissed in both response paths, so a response that arrives
     * without an earlier showProgress finds it unset.
     */
    private ProgressDialog progressDialog;

    public static final class Binding {
        public final EditText emailPhoneInput;
        public final View firstStepLayout;
        public final View nextStepLayout;
        /** The OTP field, checked, sent and hidden while it is verified. */
        public final EditText otpField;
        public final EditText otpInput;

        Binding(ForgotPasswordActivity activity) {
            emailPhoneInput = activity.findViewById(R.id.email_phone_input);
            firstStepLayout = activity.findViewById(R.id.first_step_layout);
            nextStepLayout = activity.findViewById(R.id.next_step_layout);
            otpField = activity.findViewById(R.id.otp_input);
            // Both names refer to the same R.id.otp_input view.
            otpInput = otpField;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        binding = new Binding(this);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        findViewById(R.id.send_otp).setOnClickListener(view -> {
            showProgress(getString(R.string.sending_otp));
            authViewModel.getOTP(binding.emailPhoneInput.getText().toString().trim(), response -> {
                progressDialog.dismiss();
                // A null response counts as a failure, as does any status other than 200.
                if (response != null && response.getStatus() == 200) {
                    binding.firstStepLayout.setVisibility(View.GONE);
                    binding.nextStepLayout.setVisibility(View.VISIBLE);
                } else {
                    showError(response);
                }
            });
        });
        findViewById(R.id.verify_otp).setOnClickListener(new ClickDispatcher(this, 8));
        findViewById(R.id.back).setOnClickListener(new ScreenClickDispatcher(this, 9));
    }

    public void showProgress(String message) {
        progressDialog = ProgressDialog.show(this, null, message);
    }

    private void showError(OTPSignInResponse response) {
        // A null response means no reply came, so the no-internet text is shown; otherwise the
        // server's own message is shown.
        Toast.makeText(this, response == null ? getString(R.string.no_internet_connection) : response.getMessage(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthResponse(OTPSignInResponse response) {
        progressDialog.dismiss();
        if (response != null && response.getStatus() == 200) {
            startActivity(new Intent(this, ChangePasswordActivity.class)
                    .putExtra("account_id", emailOrPhone).putExtra("verification_code", otp));
            // Finishing removes this screen, so going back from the new-password screen does not
            // return to the OTP step.
            finish();
        } else {
            // On failure the OTP field is shown again so the user can correct it and retry.
            binding.otpField.setVisibility(View.VISIBLE);
            showError(response);
        }
    }
}
