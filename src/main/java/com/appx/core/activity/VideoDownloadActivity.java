package com.appx.core.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.clicklisteners.ClickDispatcher;
import app.clicklisteners.SwitchClickListener;
import app.util.AppUtils;

/**
 * A video to keep offline (extras url and title); the download button saves it in the app's downloads
 * (ClickDispatcher 25), and the downloads button lists the videos saved there (SwitchClickListener 5).
 */
public class VideoDownloadActivity extends AppCompatActivity {
    /** What the user asked for last: "1" the download, "2" the videos downloaded. */
    public String selectedTab;
    /** The folder the videos are downloaded to. */
    public String downloadSource;
    public String videoItem;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        videoItem = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        downloadSource = new File(getFilesDir(), "downloads").getPath();
        findViewById(R.id.download).setOnClickListener(new ClickDispatcher(this, 25));
        findViewById(R.id.my_downloads).setOnClickListener(new SwitchClickListener(this, 5));
    }

    /** The choice under the name that the download button (ClickDispatcher 25) sets. */
    public String getDownloadMode() {
        return selectedTab;
    }

    public void setDownloadMode(String mode) {
        selectedTab = mode;
    }

    public void downloadVideo(String url) {
        try {
            AppUtils.download(url, new File(NewPDFViewerActivity.downloadsFolder(this), title + ".mp4"), file ->
                    Toast.makeText(this, file != null ? R.string.download_complete : R.string.download_failed, Toast.LENGTH_SHORT).show());
        } catch (IOException e) {
            Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the names of the videos in the folder, or that there are none. */
    public void loadDownloads(String folder) {
        String[] videos = new File(folder).list();
        if (videos != null) {
            Arrays.sort(videos);
        }
        ((TextView) findViewById(R.id.downloads)).setText(videos == null || videos.length == 0
                ? getString(R.string.no_downloads) : TextUtils.join("\n", videos));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if ("2".equals(selectedTab)) {
                loadDownloads(downloadSource);
            } else {
                downloadVideo(videoItem);
            }
        }
    }
}
