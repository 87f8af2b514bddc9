/*
 * Sets up the player layout, keeps its views in Binding, and gives the full-screen button to
 * ClickDispatcher with code 6 and this activity. The public isFullScreen, fullScreenBtn and
 * binding fields are state that handler can read and change.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** The video player; its full-screen button switches full screen on and off (ClickDispatcher 6). */
public class CustomExoPlayerActivity extends AppCompatActivity {
    /**
     * Starts false, so the screen opens out of full screen.
     */
    public boolean isFullScreen;
    public ImageView fullScreenBtn;
    public Binding binding;

    public static final class Binding {
        public final View playerView;
        public final View videoViewLayout;

        Binding(CustomExoPlayerActivity activity) {
            playerView = activity.findViewById(R.id.player_view);
            videoViewLayout = activity.findViewById(R.id.video_view_layout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        // Binding must be built after setContentView, or findViewById would leave both views null.
        binding = new Binding(this);
        fullScreenBtn = findViewById(R.id.full_screen);
        fullScreenBtn.setOnClickListener(new ClickDispatcher(this, 6));
    }
}
