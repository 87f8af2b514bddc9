package utils;

import com.appx.core.EduApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Keeps downloaded PDFs that may be saved in the app's own PDF folder, each under its key. */
public final class PdfFileProcessor {
    private static PdfFileProcessor instance;

    private PdfFileProcessor() {
    }

    public static synchronized PdfFileProcessor getInstance() {
        if (instance == null) {
            instance = new PdfFileProcessor();
        }
        return instance;
    }

    /** Saves a copy of the downloaded PDF under the key; throws when the file is no PDF or cannot be saved. */
    public void process(File file, String key) throws IOException {
        byte[] start = new byte[5];
        try (InputStream in = Files.newInputStream(file.toPath())) {
            if (in.read(start) != 5 || !new String(start, StandardCharsets.US_ASCII).equals("%PDF-")) {
                throw new IOException(file.getName() + " is no PDF");
            }
        }
        File saved = new File(new File(EduApplication.getContext().getFilesDir(), "pdfs"), key + ".pdf");
        saved.getParentFile().mkdirs();
        Files.copy(file.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
