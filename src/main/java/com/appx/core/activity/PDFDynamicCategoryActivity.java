package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.assam.edu.R;

import adapter.PDFNotesDynamicViewHolder;
import adapter.PDFNotesViewHolder;
import adapter.RowClickAdapter;
import api.ApiClient;
import app.clicklisteners.BaseActivity;

/**
 * The PDF notes of a category (extra category), from the web API: the free notes, each opening its
 * PDF (ArgumentClickDispatcher 18), and the notes on sale, each bought at its instalment or its price (ArgumentClickDispatcher 28).
 */
public class PDFDynamicCategoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = showListPage();
        String category = getIntent().getStringExtra("category");
        ApiClient.fetch(ApiClient.getInstance().getApi().getCategoryPdfNotes(category), notes -> addList(page, R.string.pdf_notes, notes,
                items -> new RowClickAdapter<>(this, items, PDFNotesDynamicDataModel::getTitle, 18, PDFNotesViewHolder::new)));
        ApiClient.fetch(ApiClient.getInstance().getApi().getNotePacks(category), packs -> addList(page, R.string.notes_on_sale, packs,
                items -> new RowClickAdapter<>(this, items, PDFNotesDynamicListDataModel::getTitle, 28,
                        row -> new PDFNotesDynamicViewHolder(row, this))));
    }
}
