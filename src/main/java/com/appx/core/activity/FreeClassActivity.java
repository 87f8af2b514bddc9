/*
 * Fetches the free classes once on creation and, when the result is not null, lists them through a
 * RowAdapter that labels each row with the class title and builds FreeClassViewHolder rows.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FreeClassModel;
import com.assam.edu.R;

import api.ApiClient;
import app.listener.FreeClassViewHolder;
import app.listener.RowAdapter;

/** The free classes from the web API; a tap opens a class's PDF. */
public class FreeClassActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);
        ApiClient.fetch(ApiClient.getInstance().getApi().getFreeClasses(), classes -> {
            // A null result leaves the list with no adapter, so nothing is shown.
            if (classes != null) {
                list.setAdapter(new RowAdapter<>(this, classes, FreeClassModel::getTitle, 10, FreeClassViewHolder::new));
            }
        });
    }
}
