/*
 * Holds the views of a login or signup form in public final fields, filled by one of two
 * constructors from layouts whose widgets differ. The second constructor receives real input
 * widgets: EditTexts, a Spinner, a CheckBox, a ProgressBar and a LoginButton. The first receives
 * mostly ImageViews, a ScrollView and a LiveChatBinding for the same slots, so many fields are
 * typed View or Object. No variant field is kept, so code reading passwordInput, countrySpinner or
 * similar fields must know which constructor built the object before casting.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginFormBinding {

    public final LinearLayout emailLayout;
    public final Button submitButton;
    /**
     * An ImageView from the first constructor, an EditText from the second.
     */
    public final View passwordInput;
    public final LinearLayout nameLayout;
    public final View footerText;
    public final EditText emailInput;
    /**
     * Object because the first constructor stores a LiveChatBinding here; the second stores a
     * TextView.
     */
    public final Object linkText;
    public final Button nextButton;
    /**
     * Typed TextView so it can hold the first constructor's Button and the second's EditText, both
     * TextView subclasses.
     */
    public final TextView nameInput;
    public final LinearLayout passwordLayout;
    public final TextView titleText;
    public final TextView errorText;
    public final View phoneInput;
    public final View cityInput;
    public final LinearLayout phoneLayout;
    public final View stateInput;
    public final View zipInput;
    public final LinearLayout addressLayout;
    public final View pinInput;
    public final RelativeLayout rootLayout;
    /**
     * An ImageView from the first constructor, a ProgressBar from the second.
     */
    public final View loadingBar;
    /**
     * An ImageView from the first constructor, a Spinner from the second, where it comes from
     * pinCode.
     */
    public final View countrySpinner;
    /**
     * Typed Button so it accepts both a plain Button and the LoginButton the second constructor
     * passes.
     */
    public final Button facebookButton;
    public final TextView addressText;
    /**
     * Filled from pinCodeInputLayout in both constructors.
     */
    public final LinearLayout countryLayout;
    /**
     * An ImageView from the first constructor, the CheckBox passed as isReferred from the second.
     */
    public final View agreeCheckBox;

    /**
     * Maps a layout where the phone, city, state, zip and progress slots are ImageViews and
     * linkText is a LiveChatBinding. Parameter names do not match the fields they fill; for
     * example, termsText goes to footerText.
     */
    public LoginFormBinding(LinearLayout emailLayout, Button loginButton, ImageView passwordInput, LinearLayout nameInputLayout, ScrollView termsText, EditText emailInput, LiveChatBinding linkText, Button nextButton,
                            Button nameInput, LinearLayout pwdInputLayout, TextView titleText,
                            TextView errorText, ImageView phoneInput, ImageView cityInput,
                            LinearLayout phoneInputLayout, ImageView stateInput, ImageView zipInput,
                            LinearLayout addressInputLayout, FrameLayout pinInput, RelativeLayout rootLayout,
                            ImageView progressBar, ImageView countrySpinner, Button facebookButton,
                            TextView addressText, LinearLayout pinCodeInputLayout,
                            ImageView agreeCheckBox) {

        this.emailLayout = emailLayout;
        this.submitButton = loginButton;
        this.passwordInput = passwordInput;
        this.nameLayout = nameInputLayout;
        this.footerText = termsText;
        this.emailInput = emailInput;
        this.linkText = linkText;
        this.nextButton = nextButton;
        this.nameInput = nameInput;
        this.passwordLayout = pwdInputLayout;
        this.titleText = titleText;
        this.errorText = errorText;
        this.phoneInput = phoneInput;
        this.cityInput = cityInput;
        this.phoneLayout = phoneInputLayout;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.addressLayout = addressInputLayout;
        // A FrameLayout from the first constructor, an EditText from the second.
        this.pinInput = pinInput;
        this.rootLayout = rootLayout;
        this.loadingBar = progressBar;
        this.countrySpinner = countrySpinner;
        this.facebookButton = facebookButton;
        this.addressText = addressText;
        this.countryLayout = pinCodeInputLayout;
        this.agreeCheckBox = agreeCheckBox;

    }

    /**
     * Several parameter names differ from their fields: loginLayoutie fills rootLayout,
     * selectAddress fills addressText, inputZipCode fills zipInput, and pinCodeInput fills
     * pinInput.
     */
    public LoginFormBinding(RelativeLayout loginLayoutie, Button loginButton, TextView titleText, EditText emailInput, LinearLayout emailInputLayout, EditText nameInput, LinearLayout nameInputLayout, LoginButton facebookButton,
                            Button nextButton, TextView errorText, LinearLayout pwdInputLayout, EditText pwdInput, LinearLayout phoneInputLayout, EditText phoneInput,
                            LinearLayout addressInputLayout, TextView selectAddress, EditText inputCity, EditText inputState,
                            TextInputEditText inputZipCode, ProgressBar progressBar,
                            LinearLayout pinCodeInputLayout, Spinner pinCode,
                            CheckBox isReferred,
                            TextView termsText, TextView linkText, EditText pinCodeInput) {
        this.rootLayout = loginLayoutie;
        this.submitButton = loginButton;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.emailLayout = emailInputLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameInputLayout;
        this.facebookButton = facebookButton;
        this.nextButton = nextButton;
        this.errorText = errorText;
        this.passwordLayout = pwdInputLayout;
        this.passwordInput = pwdInput;
        this.phoneLayout = phoneInputLayout;
        this.phoneInput = phoneInput;
        this.addressLayout = addressInputLayout;
        this.addressText = selectAddress;
        this.cityInput = inputCity;
        this.stateInput = inputState;
        this.zipInput = inputZipCode;
        this.loadingBar = progressBar;
        this.countryLayout = pinCodeInputLayout;
        this.countrySpinner = pinCode;
        this.agreeCheckBox = isReferred;
        this.footerText = termsText;
        this.linkText = linkText;
        this.pinInput = pinCodeInput;
    }
}
