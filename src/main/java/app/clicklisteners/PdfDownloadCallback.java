/*
 * Receives the result of downloading a PDF for PdfViewerActivity and shows it. On failure it only
 * shows an error toast. When the file is ready, it stores the file on the activity and either
 * displays it directly or, when the activity has a file key, first runs PdfFileProcessor on it
 * with that key and records whether that succeeded.
 */
package app.clicklisteners;

import android.widget.Toast;

import com.appx.core.activity.PdfViewerActivity;
import com.assam.edu.R;

import java.io.File;
import java.util.Objects;

import analytics.Analytics;
import app.util.AppUtils;
import core.PdfDownloadListener;
import utils.PdfFileProcessor;

public final class PdfDownloadCallback implements PdfDownloadListener
{
    public final PdfViewerActivity activity;

    public PdfDownloadCallback(PdfViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {}

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFileReady(String url, File file) {
        String filePath = file.getPath();
        Analytics.log(filePath);
        // The file is stored on the activity first because both display paths read it back from
        // pdfFile.
        this.activity.pdfFile = file;

        if (AppUtils.isNullOrEmpty(this.activity.fileKey)) {
            PdfViewerActivity viewer = this.activity;
            PdfViewerActivity.displayPdf(viewer, viewer.pdfFile);
        } else {
            this.activity.fileProcessor = PdfFileProcessor.getInstance();

            PdfViewerActivity viewer = this.activity;
            PdfFileProcessor processor = viewer.fileProcessor;
            File pdfFile = viewer.pdfFile;

            boolean saved = false;

            Objects.requireNonNull(processor);
            try {
                String key = this.activity.fileKey;
                Boolean isEmpty = AppUtils.isNullOrEmpty(key);

                if (isEmpty) {
                    key = "abcdefg";
                }
                Boolean isStillEmpty = AppUtils.isNullOrEmpty(key);
                String fileName = isStillEmpty ? "abcdefg" : key;
                processor.process(pdfFile, fileName);
                // saved becomes true only if process returns without throwing; any exception is
                // logged, and the PDF is still displayed.
                saved = true;
            } catch (Exception e) {
                Analytics.log(e.getMessage());
                e.printStackTrace();
            }

            activity.isProcessed = saved;
            PdfViewerActivity shownViewer = this.activity;
            PdfViewerActivity.displayPdf(shownViewer, shownViewer.pdfFile);
        }
    }
}
