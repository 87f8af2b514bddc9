/*
 * Shows the signed-in user's referral code and prepares the text to share. onCreate wires the
 * share and copy buttons to dispatchers, reads the user id from the default shared preferences and
 * asks the API for the user's details. The first returned record's code fills resolutionText and
 * shareMessage, and only then is the share button enabled.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.ClickDispatcher;

/** The signed-in user's referral code from the web API; the share button shares the invitation (ClickDispatcher 18), the copy button copies the code (ScreenClickDispatcher 21). */
public class ReferralActivity extends AppCompatActivity {
    public Binding binding;
    /**
     * Null until the details arrive; built from the referral_message string with the code filled
     * in.
     */
    public String shareMessage;

    public static final class Binding {
        public final TextView resolutionText;
        final View share;

        Binding(ReferralActivity activity) {
            resolutionText = activity.findViewById(R.id.resolution_text);
            share = activity.findViewById(R.id.share);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        binding = new Binding(this);
        binding.share.setOnClickListener(new ClickDispatcher(this, 18));
        findViewById(R.id.copy).setOnClickListener(new ScreenClickDispatcher(this, 21));
        // The id is stored as a string under CourseViewModel.USER_ID; when it is absent, "0" is
        // used.
        int userId = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString(CourseViewModel.USER_ID, "0"));
        ApiClient.send(ApiClient.getInstance().getApi().getUserDetails(userId), GeneralResponse.class, details -> {
            // A null response, null data or an empty list leaves the text, the message and the
            // share button as they were.
            if (details != null && details.getData() != null && !details.getData().isEmpty()) {
                GeneralModel user = details.getData().get(0);
                binding.resolutionText.setText(user.getReferralCode());
                shareMessage = getString(R.string.referral_message, user.getReferralCode());
                binding.share.setEnabled(true);
            }
        });
    }
}
