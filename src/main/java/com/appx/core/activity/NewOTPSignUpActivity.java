/*
 * Collects a profile for the phone number in the intent's "phone" extra after its first OTP
 * sign-in. onCreate looks up the form's views once into Binding and gets the AuthViewModel. It
 * then fills the state spinner asynchronously through showStates and sends submit taps to
 * ClickDispatcher 11. As the AuthListener, onAuthResponse takes the server's reply: status 200
 * opens MainActivity and closes this screen, and any other result makes submit usable again and
 * shows the message. showStates is static so OTPSignUpActivity can fill its own spinner the same
 * way.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OTPSignInResponse;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.AuthViewModel;
import com.assam.edu.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.clicklisteners.ClickDispatcher;

/** The profile a user fills after the first OTP sign-in of a phone number (extra phone); submitting is ClickDispatcher 11. */
public class NewOTPSignUpActivity extends AppCompatActivity implements AuthViewModel.AuthListener {
    /**
     * Holds the views looked up in onCreate; it is null until onCreate has run.
     */
    public Binding binding;
    public UserSession loginManager;
    public AuthViewModel authViewModel;
    public String phone;

    public static final class Binding {
        public final EditText name;
        public final EditText email;
        public final EditText password;
        public final EditText district;
        public final EditText info1;
        public final EditText info2;
        public final Spinner stateSpinner;
        public final View rootLayout;
        public final View progressBar;
        public final View submitButton;

        /**
         * Each field is found by id in the activity's content view, so a Binding must be built
         * after setContentView, or every lookup returns null.
         */
        Binding(NewOTPSignUpActivity activity) {
            name = activity.findViewById(R.id.name);
            email = activity.findViewById(R.id.email);
            password = activity.findViewById(R.id.password);
            district = activity.findViewById(R.id.district);
            info1 = activity.findViewById(R.id.info1);
            info2 = activity.findViewById(R.id.info2);
            stateSpinner = activity.findViewById(R.id.state_spinner);
            rootLayout = activity.findViewById(R.id.root_layout);
            progressBar = activity.findViewById(R.id.progress_bar);
            submitButton = activity.findViewById(R.id.submit_button);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_otp_sign_up);
        // Built only after setContentView, so the lookups find the inflated views.
        binding = new Binding(this);
        loginManager = new UserSession(this);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // This is null if the starting intent has no "phone" extra; nothing here checks for that.
        phone = getIntent().getStringExtra("phone");
        showStates(this, binding.stateSpinner);
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 11));
    }

    /** Fills the spinner with "Select State" and then the web API's states. */
    static void showStates(AppCompatActivity activity, Spinner spinner) {
        // The request runs asynchronously, so the spinner has no items until the callback sets the
        // adapter.
        ApiClient.fetch(ApiClient.getInstance().getApi().getStates(), states -> {
            List<String> choices = new ArrayList<>();
            // The prompt stays at position 0 even when the fetch returns null, so the spinner
            // always has at least one entry; with three states it holds four items.
            choices.add(activity.getString(R.string.select_state));
            if (states != null) {
                choices.addAll(states);
            }
            spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, choices));
        });
    }

    @Override
    public void onAuthResponse(OTPSignInResponse response) {
        // Only status 200 counts as success, and a null response is reported as no internet
        // connection.
        if (response != null && response.getStatus() == 200) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // Hides the progress bar and makes submit tappable and clickable again, so the user can
        // correct the form and resend.
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        Snackbar.make(binding.rootLayout, response == null ? getString(R.string.no_internet_connection) : response.getMessage(),
                Snackbar.LENGTH_LONG).show();
    }
}
