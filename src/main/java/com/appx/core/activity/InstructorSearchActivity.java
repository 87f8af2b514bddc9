/*
 * The search button goes through ClickDispatcher 9 to performSearch. performSearch sends the
 * trimmed query to searchInstructors and shows the result in an ItemAdapter. The two view fields
 * are filled in onCreate, so performSearch depends on onCreate having run.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.ClickDispatcher;
import app.listener.ItemAdapter;

/** Finds instructors by name through the web API (ClickDispatcher 9) and lists them. */
public class InstructorSearchActivity extends AppCompatActivity {
    private EditText searchInput;
    private RecyclerView results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = findViewById(R.id.search_input);
        results = findViewById(R.id.results);
        results.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.search).setOnClickListener(new ClickDispatcher(this, 9));
        findViewById(R.id.back).setOnClickListener(new ScreenClickDispatcher(this, 11));
    }

    public void performSearch() {
        ApiClient.fetch(ApiClient.getInstance().getApi().searchInstructors(searchInput.getText().toString().trim()), found -> {
            // A null result keeps whatever results were shown before.
            if (found != null) {
                // Each search replaces the adapter, so results from earlier queries are never
                // merged in.
                results.setAdapter(new ItemAdapter(found, null));
            }
        });
    }
}
