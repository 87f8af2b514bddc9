/*
 * Lets the user pick a photo of their Aadhaar card and upload it, keeping what the upload needs in
 * public fields: the picked image's Uri, the profile view model and the loading and content views.
 * The click dispatchers set up in onCreate get this activity as their target, so they can reach
 * those fields. The picker stores the Uri and enables the upload button. onAuthResponse turns the
 * server's reply into a toast.
 */
package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthViewModel;
import com.appx.core.viewmodel.UserProfileViewModel;
import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/**
 * Where the user verifies the Aadhaar that some courses require before they are bought: the user
 * reads what is asked, continues to the form (ScreenClickDispatcher 1), picks the card's image, then uploads it
 * (ClickDispatcher 0).
 */
public class AadharActivity extends AppCompatActivity implements AuthViewModel.AuthListener {
    /**
     * Stays null until the picker returns a non-null Uri; a later pick overwrites it.
     */
    public Uri imageUri;
    public UserProfileViewModel userProfileViewModel;
    public Binding binding;
    private View uploadButton;
    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, and a field
     * initializer runs while the activity is being constructed, which meets that rule.
     */
    private final ActivityResultLauncher<String> imagePicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                // A cancelled pick delivers null, so the earlier image and the button's state are
                // left as they were.
                if (uri != null) {
                    imageUri = uri;
                    uploadButton.setEnabled(true);
                }
            });

    public static final class Binding {
        public final View loadingLayout;
        public final View contentLayout;

        Binding(AadharActivity activity) {
            loadingLayout = activity.findViewById(R.id.loading_layout);
            contentLayout = activity.findViewById(R.id.content_layout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhar);
        setTitle(R.string.aadhaar_verification);
        binding = new Binding(this);
        findViewById(R.id.continue_button).setOnClickListener(new ScreenClickDispatcher(this, 1));
        userProfileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        findViewById(R.id.select_image).setOnClickListener(view -> imagePicker.launch("image/*"));
        uploadButton = findViewById(R.id.upload);
        uploadButton.setOnClickListener(new ClickDispatcher(this, 0));
    }

    @Override
    public void onAuthResponse(OTPSignInResponse response) {
        // A null response reads as no connection, status 200 as uploaded, and any other status
        // shows the server's own message; for example, status 400 with message "Invalid file"
        // shows "Invalid file".
        Toast.makeText(this, response == null ? getString(R.string.no_internet_connection)
                : response.getStatus() == 200 ? getString(R.string.aadhar_uploaded) : response.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
