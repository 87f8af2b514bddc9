/*
 * Takes a new password and its confirmation for the account and OTP passed in the intent;
 * submitting is left to a click dispatcher that reaches the public fields. onAuthResponse
 * dismisses progressDialog first, so a dialog must be shown and stored there before the request is
 * sent. Only a 200 status closes the screen.
 */
package com.appx.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthViewModel;
import com.assam.edu.R;

import java.util.regex.Pattern;

import app.clicklisteners.ClickDispatcher;

/**
 * A new password for the account (extra account_id), allowed by the OTP it was sent (extra
 * verification_code); the submit button is ClickDispatcher 4.
 */
public class ChangePasswordActivity extends AppCompatActivity implements AuthViewModel.AuthListener {
    /** The strong password rule: eight characters or more with a lower-case and an upper-case letter, a digit and a symbol. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[^a-zA-Z0-9]).{8,}");
    public Binding binding;
    public ProgressDialog progressDialog;
    public AuthViewModel authViewModel;
    /**
     * Null when the launching intent lacks the extra; the same holds for verificationCode.
     */
    public String accountId;
    public String verificationCode;

    public static final class Binding {
        public final View newPassword;
        public final View confirmPassword;

        Binding(ChangePasswordActivity activity) {
            newPassword = activity.findViewById(R.id.new_password);
            confirmPassword = activity.findViewById(R.id.confirm_password);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        binding = new Binding(this);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        accountId = getIntent().getStringExtra("account_id");
        verificationCode = getIntent().getStringExtra("verification_code");
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(this, 4));
    }

    @Override
    public void onAuthResponse(OTPSignInResponse response) {
        progressDialog.dismiss();
        // Any status other than 200 shows the server's message, and a null response shows the
        // no-connection text.
        if (response != null && response.getStatus() == 200) {
            Toast.makeText(this, R.string.password_changed, Toast.LENGTH_SHORT).show();
            // On success the screen finishes, returning to the one that opened it.
            finish();
        } else {
            Toast.makeText(this, response == null ? getString(R.string.no_internet_connection) : response.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
