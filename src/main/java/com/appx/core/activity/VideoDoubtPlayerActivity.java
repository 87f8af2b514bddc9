/*
 * Keeps the video_id extra and a VideoDoubtViewModel, and hands this screen to ClickDispatcher 24
 * for the rate button. Answers arrive through onAuthResponse, which reports them in a toast.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthViewModel;
import com.appx.core.viewmodel.VideoDoubtViewModel;
import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** A doubt-solving video (extra video_id); its rate button opens the rating dialog (ClickDispatcher 24). */
public class VideoDoubtPlayerActivity extends AppCompatActivity implements AuthViewModel.AuthListener {
    public VideoDoubtViewModel videoDoubtViewModel;
    public String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        videoDoubtViewModel = new ViewModelProvider(this).get(VideoDoubtViewModel.class);
        videoId = getIntent().getStringExtra("video_id");
        findViewById(R.id.rate_video).setOnClickListener(new ClickDispatcher(this, 24));
    }

    /** The answer to the rating. */
    @Override
    public void onAuthResponse(OTPSignInResponse response) {
        // Three outcomes: null gives the no-internet text, status 200 the thanks text, and any
        // other status the server's own message.
        Toast.makeText(this, response == null ? getString(R.string.no_internet_connection)
                : response.getStatus() == 200 ? getString(R.string.rating_thanks) : response.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
