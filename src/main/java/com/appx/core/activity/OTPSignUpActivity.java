/*
 * Gathers a name, district and state for the number in the "phone" extra. onCreate binds the views
 * and gets AuthViewModel. It reuses NewOTPSignUpActivity.showStates for the state spinner and
 * attaches the back and submit dispatchers. appContext keeps the application context, which holds
 * no reference to this activity. onAuthResponse works like the other profile form: status 200
 * opens MainActivity and finishes, and anything else makes submit usable again and shows a
 * snackbar.
 */
package com.appx.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.AuthViewModel;
import com.assam.edu.R;
import com.google.android.material.snackbar.Snackbar;

import app.clicklisteners.ClickDispatcher;

/**
 * The OTP sign-up's profile (extra phone): name, district and state, submitted with the device's
 * ids (ScreenClickDispatcher 16); the back button leaves it (ClickDispatcher 15).
 */
public class OTPSignUpActivity extends AppCompatActivity implements AuthViewModel.AuthListener {
    public Binding binding;
    public UserSession prefs;
    public AuthViewModel authViewModel;
    public Context appContext;
    public String phone;

    public static final class Binding {
        public final EditText nameInput;
        public final EditText districtInput;
        public final Spinner stateSpinner;
        public final View progressBar;
        public final View submitButton;
        public final View rootLayout;

        /**
         * Must run after setContentView; a view missing from activity_otp_sign_up comes back null.
         */
        Binding(OTPSignUpActivity activity) {
            nameInput = activity.findViewById(R.id.name);
            districtInput = activity.findViewById(R.id.district);
            stateSpinner = activity.findViewById(R.id.state_spinner);
            progressBar = activity.findViewById(R.id.progress_bar);
            submitButton = activity.findViewById(R.id.submit_button);
            rootLayout = activity.findViewById(R.id.root_layout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        binding = new Binding(this);
        prefs = new UserSession(this);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        appContext = getApplicationContext();
        phone = getIntent().getStringExtra("phone");
        // The prompt row takes position 0 and the fetched states follow, so a selected index of 0
        // means no state was chosen.
        NewOTPSignUpActivity.showStates(this, binding.stateSpinner);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 15));
        binding.submitButton.setOnClickListener(new ScreenClickDispatcher(this, 16));
    }

    @Override
    public void onAuthResponse(OTPSignInResponse response) {
        // A null response is reported as lost connectivity rather than as a server message.
        if (response != null && response.getStatus() == 200) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // Hides the progress bar and makes submit usable again so the form can be resent.
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        Snackbar.make(binding.rootLayout, response == null ? getString(R.string.no_internet_connection) : response.getMessage(),
                Snackbar.LENGTH_LONG).show();
    }
}
