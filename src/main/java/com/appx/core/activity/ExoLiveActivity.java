package com.appx.core.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.SpecialCourseModel;
import com.assam.edu.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.LiveContentBinding;
import app.clicklisteners.ExoLiveClickListener;
import app.dialogbinding.WarningDialogBinding;
import api.ApiClient;
import app.listener.PdfAdapter;

/**
 * A live class played with ExoPlayer (extras url and title). Its buttons (ExoLiveClickListener)
 * open the class list, load the video again, report a problem, switch full screen and open the
 * course of a special class (extra specialCourseModel).
 */
public class ExoLiveActivity extends AppCompatActivity {
    public Binding binding;
    public Context activityContext;
    public WarningDialogBinding warningBinding;
    public SpecialCourseModel courseModel;
    public ExoPlayer player;
    public boolean isFullscreen;

    public static final class Binding {
        public final PlayerView playerView;
        public final LiveContentBinding contentBinding;

        Binding(ExoLiveActivity activity) {
            playerView = activity.findViewById(R.id.player_view);
            contentBinding = new LiveContentBinding(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_live);
        binding = new Binding(this);
        activityContext = this;
        setTitle(getIntent().getStringExtra("title"));
        courseModel = (SpecialCourseModel) getIntent().getSerializableExtra("specialCourseModel");
        findViewById(R.id.list_header).setOnClickListener(new ExoLiveClickListener(this, 0));
        findViewById(R.id.retry).setOnClickListener(new ExoLiveClickListener(this, 1));
        findViewById(R.id.report).setOnClickListener(new ExoLiveClickListener(this, 2));
        findViewById(R.id.full_screen).setOnClickListener(new ExoLiveClickListener(this, 3));
        View course = findViewById(R.id.view_course);
        course.setVisibility(courseModel == null ? View.GONE : View.VISIBLE);
        course.setOnClickListener(new ExoLiveClickListener(this, 4));
        // The class's items are the PDFs of its course's recorded classes.
        ApiClient.fetch(ApiClient.getInstance().getApi().getCourseContent(getIntent().getStringExtra("courseID")), content -> {
            if (content != null && content.getLiveVideos() != null) {
                binding.contentBinding.expandableSection.itemsRecycler.setAdapter(new PdfAdapter(this, content.getLiveVideos()));
            }
        });
        initializePlayer();
    }

    /** A new player for the class's video, shown in the player view. */
    public void initializePlayer() {
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("url")));
        player.setPlayWhenReady(true);
        player.prepare();
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The player fills the screen in landscape, or goes back to its place above the list. */
    public void toggleFullscreen() {
        isFullscreen = !isFullscreen;
        setRequestedOrientation(isFullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        binding.playerView.getLayoutParams().height = isFullscreen ? ViewGroup.LayoutParams.MATCH_PARENT
                : getResources().getDimensionPixelSize(R.dimen.player_height);
        binding.playerView.requestLayout();
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}
