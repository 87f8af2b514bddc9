package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.CourseModel;
import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.ClickDispatcher;
import app.listener.ItemAdapter;

/**
 * Searches the store's courses by name through the web API (ClickDispatcher 21); a found course
 * opens the cart. Opened with the extra search, it searches for that text at once.
 */
public class StoreSearchActivity extends AppCompatActivity implements ItemAdapter.ItemListener {
    private EditText searchInput;
    private RecyclerView results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = findViewById(R.id.search_input);
        results = findViewById(R.id.results);
        results.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.search).setOnClickListener(new ClickDispatcher(this, 21));
        findViewById(R.id.back).setOnClickListener(new ScreenClickDispatcher(this, 26));
        String search = getIntent().getStringExtra("search");
        if (search != null) {
            searchInput.setText(search);
            performSearch(0);
        }
    }

    /** Searches for the typed text; the results start at the given index of the matches. */
    public void performSearch(int start) {
        ApiClient.fetch(ApiClient.getInstance().getApi().searchCourses(searchInput.getText().toString().trim(), start), found -> {
            if (found != null) {
                results.setAdapter(new ItemAdapter(found, this));
            }
        });
    }

    @Override
    public void onItemClick(Object item) {
        startActivity(new Intent(this, CartActivity.class).putExtra("course_id", ((CourseModel) item).getId()));
    }
}
