/*
 * Collects sign-up details and reacts to the server's answer. onCreate binds the form's views,
 * gets the AuthViewModel and fills the state spinner through NewOTPSignUpActivity.showStates. It
 * also wires the help and sign-up buttons to dispatchers. As the AuthListener, onAuthResponse
 * receives the result: status 200 shows a toast and replaces this screen with OTPSignInActivity.
 * Anything else shows the server's message, or the no-connection text when the response is null.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.AuthViewModel;
import com.assam.edu.R;

import java.util.regex.Pattern;

import app.clicklisteners.ClickDispatcher;

/**
 * Sign-up: the account's details, checked and sent to the web API (ScreenClickDispatcher 24); once made, the user signs
 * in with the phone number. The help button opens the dialer with the help line (ClickDispatcher 19).
 */
public class SignUpActivity extends AppCompatActivity implements AuthViewModel.AuthListener {
    /**
     * The same pattern ChangePasswordActivity uses, so both screens accept the same passwords.
     */
    public static final Pattern passwordPattern = ChangePasswordActivity.PASSWORD_PATTERN;
    public Binding binding;
    public AuthViewModel authViewModel;
    public UserSession prefs;
    /**
     * Points at this activity itself, set in onCreate.
     */
    public SignUpActivity signUpActivity;

    /**
     * Looks up every form view once; it must be built after setContentView, or each findViewById
     * would return null.
     */
    public static final class Binding {
        public final CheckBox termsCheckbox;
        public final EditText nameInput;
        public final EditText phoneInput;
        public final EditText emailInput;
        public final EditText passwordInput;
        public final EditText referralInput;
        public final EditText districtInput;
        public final Spinner stateSpinner;
        public final ProgressBar progressBar;
        public final Button signUpButton;
        public final View rootLayout;

        Binding(SignUpActivity activity) {
            termsCheckbox = activity.findViewById(R.id.terms_checkbox);
            nameInput = activity.findViewById(R.id.name);
            phoneInput = activity.findViewById(R.id.phone_input);
            emailInput = activity.findViewById(R.id.email);
            passwordInput = activity.findViewById(R.id.password);
            referralInput = activity.findViewById(R.id.referral);
            districtInput = activity.findViewById(R.id.district);
            stateSpinner = activity.findViewById(R.id.state_spinner);
            progressBar = activity.findViewById(R.id.progress_bar);
            signUpButton = activity.findViewById(R.id.sign_up_button);
            rootLayout = activity.findViewById(R.id.root_layout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        binding = new Binding(this);
        // A ViewModelProvider scoped to this activity hands back the same AuthViewModel across
        // configuration changes.
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        prefs = new UserSession(this);
        signUpActivity = this;
        NewOTPSignUpActivity.showStates(this, binding.stateSpinner);
        findViewById(R.id.call_us).setOnClickListener(new ClickDispatcher(this, 19));
        binding.signUpButton.setOnClickListener(new ScreenClickDispatcher(this, 24));
    }

    @Override
    public void onAuthResponse(OTPSignInResponse response) {
        // Only status 200 counts as success; for example 400, or any other code, goes to the error
        // toast.
        if (response != null && response.getStatus() == 200) {
            Toast.makeText(this, R.string.account_made, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, OTPSignInActivity.class));
            // finish takes sign-up off the back stack, so Back from the sign-in screen does not
            // return here.
            finish();
        } else {
            // A null response means no answer arrived, so the no-connection string is shown
            // instead of a server message.
            Toast.makeText(this, response == null ? getString(R.string.no_internet_connection) : response.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
