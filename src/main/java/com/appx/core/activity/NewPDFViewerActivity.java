package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import java.io.File;
import java.io.IOException;

import app.clicklisteners.ClickDispatcher;
import app.util.AppUtils;

/** A PDF (extras url and title); its download button saves it in the app's downloads (ClickDispatcher 12). */
public class NewPDFViewerActivity extends AppCompatActivity {
    public boolean downloadRequested;
    public String url;
    public String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pdf_viewer);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        findViewById(R.id.download).setOnClickListener(new ClickDispatcher(this, 12));
    }

    /** The app's folder of downloaded files. */
    static File downloadsFolder(AppCompatActivity activity) throws IOException {
        File folder = new File(activity.getFilesDir(), "downloads");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make " + folder);
        }
        return folder;
    }

    public void downloadFile() throws IOException {
        AppUtils.download(url, new File(downloadsFolder(this), title + ".pdf"), file ->
                Toast.makeText(this, file != null ? R.string.download_complete : R.string.download_failed, Toast.LENGTH_SHORT).show());
    }
}
