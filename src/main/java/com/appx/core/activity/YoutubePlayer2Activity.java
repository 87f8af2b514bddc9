package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;

import app.clicklisteners.ClickDispatcher;
import app.course.ui.VideoDoubtFragment;
import app.listener.PlayerSettingsAdapter;

/**
 * The YouTube class player; its full-screen button lets the player fill the screen (ClickDispatcher 26),
 * and its speed and quality buttons show those choices with the one in use ticked. The doubt panel is below.
 */
public class YoutubePlayer2Activity extends AppCompatActivity implements PlayerSettingsAdapter.OptionListener {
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
        findViewById(R.id.speed_button).setOnClickListener(view -> showSettings(R.array.playback_speeds, 2, true));
        findViewById(R.id.quality_button).setOnClickListener(view -> showSettings(R.array.video_qualities, 0, false));
    }

    /** A sheet of the options, the one at the position ticked. */
    private void showSettings(int options, int selected, boolean showTicks) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PlayerSettingsAdapter(Arrays.asList(getResources().getStringArray(options)), selected, showTicks, this));
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(list);
        sheet.show();
    }
}
