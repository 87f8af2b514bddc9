package com.appx.core.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import java.io.File;
import java.io.IOException;

import app.clicklisteners.ClickDispatcher;
import app.util.AppUtils;

/** A video to keep offline (extras url and title); the download button saves it in the app's downloads (ClickDispatcher 25). */
public class VideoDownloadActivity extends AppCompatActivity {
    public String downloadMode;
    public String videoItem;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        videoItem = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        findViewById(R.id.download).setOnClickListener(new ClickDispatcher(this, 25));
    }

    public void downloadVideo(String url) {
        try {
            AppUtils.download(url, new File(NewPDFViewerActivity.downloadsFolder(this), title + ".mp4"), file ->
                    Toast.makeText(this, file != null ? R.string.download_complete : R.string.download_failed, Toast.LENGTH_SHORT).show());
        } catch (IOException e) {
            Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadVideo(videoItem);
        }
    }
}
