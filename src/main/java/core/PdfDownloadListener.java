package core;

import java.io.File;

/** Follows the download of a PDF. */
public interface PdfDownloadListener {
    void onStart();

    void onFailure(Exception error);

    /** The PDF is saved in the file; url is where it came from. */
    void onFileReady(String url, File file);
}
