package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.BaseActivity;
import listener.PdfNotesAdapter;

/** The PDF notes from the web API; a tap opens a note's PDF. */
public class PDFNotesDynamicActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);
        ApiClient.fetch(ApiClient.getInstance().getApi().getPdfNotes(), notes -> {
            if (notes != null) {
                list.setAdapter(new PdfNotesAdapter(this, notes));
            }
        });
    }
}
