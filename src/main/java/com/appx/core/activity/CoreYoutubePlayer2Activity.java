package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.VideoDownloadModel;
import com.appx.core.model.VideoDownloadQuality;
import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.DownloadLabelUpdater;

/**
 * A class video on the YouTube player (extras url, the video id, and title) with its download
 * buttons; each button shows the size of its download from the web API (DownloadLabelUpdater) and opens the
 * download to keep offline.
 */
public class CoreYoutubePlayer2Activity extends AppCompatActivity {
    public Binding binding;

    public static final class Binding {
        public final TextView highQualityDownload;
        public final Button normalQualityDownload;

        Binding(CoreYoutubePlayer2Activity activity) {
            highQualityDownload = activity.findViewById(R.id.high_quality_download);
            normalQualityDownload = activity.findViewById(R.id.normal_quality_download);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_youtube_player2);
        binding = new Binding(this);
        setTitle(getIntent().getStringExtra("title"));
        ApiClient.fetch(ApiClient.getInstance().getApi().getVideoDownloads(getIntent().getStringExtra("url")), downloads -> {
            for (VideoDownloadModel download : downloads != null ? downloads : java.util.List.<VideoDownloadModel>of()) {
                runOnUiThread(new DownloadLabelUpdater(this, download.getSize(), download.getQuality()));
                // Its button keeps the video offline.
                (download.getQuality() == VideoDownloadQuality.HIGH_QUALITY ? binding.highQualityDownload : binding.normalQualityDownload)
                        .setOnClickListener(view -> startActivity(new Intent(this, VideoDownloadActivity.class)
                                .putExtra("url", download.getUrl()).putExtra("title", getIntent().getStringExtra("title"))));
            }
        });
    }
}
