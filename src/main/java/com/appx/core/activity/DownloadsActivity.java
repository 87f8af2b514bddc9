/*
 * Selects the tab named by the intent, then takes any pending PDF model from NewDownloadViewModel.
 * If there is one, it downloads the PDF's URL to the file title.type inside the model's path, and
 * reports start, success or failure in a status line.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

import app.util.AppUtils;

/** The downloads: videos (tab 0) and PDFs (tab 1, extra tab); a PDF handed over is downloaded here. */
public class DownloadsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        TabLayout tabs = findViewById(R.id.download_tabs);
        // With no tab extra, index 0 (videos) is selected.
        tabs.selectTab(tabs.getTabAt(getIntent().getIntExtra("tab", 0)));
        TextView status = findViewById(R.id.download_status);
        NewDownloadModel pdf = new ViewModelProvider(this).get(NewDownloadViewModel.class).takeLatestPdfDownloadModel();
        // With no PDF waiting, the screen shows only the tabs and the status text is left as laid
        // out.
        if (pdf == null) {
            return;
        }
        status.setText(getString(R.string.downloading_file, pdf.getTitle()));
        File folder = new File(pdf.getPath());
        // Creates any missing folders in the path. An existing folder is fine.
        folder.mkdirs();
        // With title "Notes" and type "pdf", the file is Notes.pdf in the folder. A null file in
        // the callback shows the failure text.
        AppUtils.download(pdf.getUrl(), new File(folder, pdf.getTitle() + "." + pdf.getType()), file ->
                status.setText(getString(file != null ? R.string.downloaded_file : R.string.download_failed_file, pdf.getTitle())));
    }
}
