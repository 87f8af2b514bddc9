package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import app.clicklisteners.SwitchClickListener;

/**
 * A video (extras title and url, opened from a slide or a pop-up, or videoId for a YouTube video); its
 * title is the video's. Its share button shares the video's link (SwitchClickListener 6).
 */
public class YoutubePlayerActivity extends AppCompatActivity {
    public boolean isYoutube;
    public String videoId;
    public String videoUrl;
    public String videoTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoTitle = getIntent().getStringExtra("title");
        videoId = getIntent().getStringExtra("videoId");
        videoUrl = getIntent().getStringExtra("url");
        isYoutube = videoId != null;
        setTitle(videoTitle);
        Button share = new Button(this);
        share.setId(R.id.share);
        share.setText(R.string.share);
        share.setOnClickListener(new SwitchClickListener(this, 6));
        setContentView(share);
    }
}
