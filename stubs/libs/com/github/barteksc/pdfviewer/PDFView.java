package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF view of barteksc's android-pdf-viewer (not served by a registry; a PDF
 * renderer is not rebuilt): it takes the document it is given (fromFile ... load) and counts its
 * pages, and draws nothing.
 */
public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The pages of the document loaded; 0 before one is, or when the file is no PDF. */
    public int getPageCount() {
        return pageCount;
    }

    public final class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            pageCount = 0;
            try {
                String document = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                for (Matcher page = PAGE.matcher(document); document.startsWith("%PDF-") && page.find(); ) {
                    pageCount++;
                }
            } catch (IOException e) {
                pageCount = 0;
            }
        }
    }
}
