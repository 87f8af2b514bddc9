/*
 * Lists the offline centres. onCreate requests them from the web API and, when the callback gets a
 * non-null list, shows them with OfflineCenterAdapter.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import api.ApiClient;
import app.listener.OfflineCenterAdapter;

/** The offline centres, from the web API; a centre opens its courses (OfflineCenterCoursesActivity). */
public class OfflineCenterActivity extends AppCompatActivity {
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        ApiClient.fetch(ApiClient.getInstance().getApi().getOfflineCenters(), centers -> {
            // A null result leaves the list without an adapter, so it stays blank and no error is
            // shown.
            if (centers != null) {
                list.setAdapter(new OfflineCenterAdapter(this, centers));
            }
        });
    }
}
