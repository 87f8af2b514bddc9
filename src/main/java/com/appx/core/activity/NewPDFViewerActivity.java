/*
 * Shows a PDF described by intent extras and gives its buttons their dispatchers. onCreate reads
 * the extras into fields, binds the chat view, and gets the course and download view models, which
 * the click handlers can reach through the public fields. downloadFile builds the target path with
 * downloadsFolder, names the file after the title, and reports the outcome with a toast.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.assam.edu.R;

import java.io.File;
import java.io.IOException;

import app.clicklisteners.ClickDispatcher;
import app.util.AppUtils;

/**
 * A PDF (extras url, title and save_flag); its download button saves it in the app's downloads
 * (ClickDispatcher 12), its save button hands it to the downloads screen (ScreenClickDispatcher 14).
 */
public class NewPDFViewerActivity extends AppCompatActivity {
    public boolean downloadRequested;
    public boolean isDownloading;
    public String url;
    public String title;
    public String saveFlag;
    public final int permissionRequestCode = 10012;
    public Binding binding;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel newDownloadViewModel;
    public UserSession prefs;

    public static final class Binding {
        public final View chat;

        Binding(NewPDFViewerActivity activity) {
            chat = activity.findViewById(R.id.chat);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pdf_viewer);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        binding = new Binding(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        prefs = new UserSession(this);
        findViewById(R.id.download).setOnClickListener(new ClickDispatcher(this, 12));
        findViewById(R.id.save_pdf).setOnClickListener(new ScreenClickDispatcher(this, 14));
    }

    /** The app's folder of downloaded files. */
    static File downloadsFolder(AppCompatActivity activity) throws IOException {
        // getFilesDir is the app's private internal storage, so writing under it needs no storage
        // permission.
        File folder = new File(activity.getFilesDir(), "downloads");
        // mkdirs also returns false when the folder already exists, so isDirectory is checked
        // first; otherwise an existing folder would be reported as an error.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make " + folder);
        }
        return folder;
    }

    public void downloadFile() throws IOException {
        // downloadsFolder may throw before any download starts. The file is named title plus
        // ".pdf", so a null title gives "null.pdf". A null file in the callback selects the
        // failure message.
        AppUtils.download(url, new File(downloadsFolder(this), title + ".pdf"), file ->
                Toast.makeText(this, file != null ? R.string.download_complete : R.string.download_failed, Toast.LENGTH_SHORT).show());
    }
}
