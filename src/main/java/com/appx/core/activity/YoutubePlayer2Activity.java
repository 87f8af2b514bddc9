package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;
import app.course.ui.VideoDoubtFragment;

/** The YouTube class player; its full-screen button lets the player fill the screen (ClickDispatcher 26); the doubt panel is below. */
public class YoutubePlayer2Activity extends AppCompatActivity {
    public Binding binding;

    public static final class Binding {
        public final View youtubePlayerView;

        Binding(YoutubePlayer2Activity activity) {
            youtubePlayerView = activity.findViewById(R.id.youtube_player_view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player2);
        binding = new Binding(this);
        findViewById(R.id.full_screen).setOnClickListener(new ClickDispatcher(this, 26));
        if (savedInstanceState == null) {
            // The doubt panel under the class: its arguments (isPurchased, courseId) are this screen's extras.
            VideoDoubtFragment doubts = new VideoDoubtFragment();
            doubts.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.doubt_container, doubts).commit();
        }
    }
}
