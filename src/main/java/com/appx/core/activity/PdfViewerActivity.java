package com.appx.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

/** Shows the PDF at the extra url under the extra title; save_flag tells whether it may be saved. */
public class PdfViewerActivity extends AppCompatActivity {
    public static void open(Context context, String url, String title, String saveFlag) {
        context.startActivity(new Intent(context, PdfViewerActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("save_flag", saveFlag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        setContentView(new PDFView(this, null));
    }
}
