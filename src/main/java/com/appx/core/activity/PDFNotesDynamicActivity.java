package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.c_2;
import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.BaseActivity;
import listener.PdfNotesAdapter;

/** The PDF notes from the web API; a tap opens a note's PDF. Buying shows the loader while the purchase starts (c_2 20). */
public class PDFNotesDynamicActivity extends BaseActivity {
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_list);
        loader = findViewById(R.id.loader);
        findViewById(R.id.buy).setOnClickListener(new c_2(this, 20));
        RecyclerView list = findViewById(R.id.list);
        ApiClient.fetch(ApiClient.getInstance().getApi().getPdfNotes(), notes -> {
            if (notes != null) {
                list.setAdapter(new PdfNotesAdapter(this, notes));
            }
        });
    }
}
