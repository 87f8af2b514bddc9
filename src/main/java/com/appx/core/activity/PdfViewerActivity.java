/*
 * Downloads a PDF from the url extra into the app's cache and shows it in a PDFView built in code.
 * open() packs the url, title and save flag as extras. onCreate reads them and sets fileKey to the
 * title only when the flag is "1". It then reports the download to a PdfDownloadCallback: onStart
 * first, then onFailure or onFileReady. displayPdf is the static entry that loads a finished file
 * into an activity's view.
 */
package com.appx.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.IOException;

import app.clicklisteners.PdfDownloadCallback;
import app.util.AppUtils;
import core.PdfDownloadListener;
import utils.PdfFileProcessor;

/**
 * Shows the PDF at the extra url under the extra title; save_flag "1" lets it be saved, under its
 * title (fileKey). The PDF is downloaded first (PdfDownloadCallback follows the download).
 */
public class PdfViewerActivity extends AppCompatActivity {
    /**
     * Built in onCreate as the whole content view; displayPdf loads files into it.
     */
    public PDFView pdfView;
    public File pdfFile;
    /**
     * Null unless the save_flag extra equals "1", in which case it holds the title extra.
     */
    public String fileKey;
    public PdfFileProcessor fileProcessor;
    /** Whether the PDF was saved. */
    public boolean isProcessed;

    public static void open(Context context, String url, String title, String saveFlag) {
        context.startActivity(new Intent(context, PdfViewerActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("save_flag", saveFlag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        pdfView = new PDFView(this, null);
        setContentView(pdfView);
        // "1".equals tolerates a missing extra: a null flag gives false, so fileKey stays null.
        fileKey = "1".equals(getIntent().getStringExtra("save_flag")) ? getIntent().getStringExtra("title") : null;
        String url = getIntent().getStringExtra("url");
        // The callback gets onStart before the download begins, then exactly one of onFailure or
        // onFileReady, depending on whether a file comes back.
        PdfDownloadListener download = new PdfDownloadCallback(this);
        download.onStart();
        // Every viewer download targets the same cache path, viewer.pdf.
        AppUtils.download(url, new File(getCacheDir(), "viewer.pdf"), file -> {
            // A null file counts as failure; the IOException message carries the url.
            if (file == null) {
                download.onFailure(new IOException("The PDF could not be downloaded: " + url));
            } else {
                download.onFileReady(url, file);
            }
        });
    }

    /**
     * Static and taking the activity explicitly, so code holding only a reference to the activity
     * can load a file into its view.
     */
    public static void displayPdf(PdfViewerActivity activity, File file) {
        activity.pdfView.fromFile(file).load();
    }
}
