/*
 * Lists the record titles of one concept. It reads courseid and conceptid from the intent,
 * requests the records, and shows each title through a TextListAdapter.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.listener.TextListAdapter;

/** The records of a concept of a bought course (extras courseid, subjectid, topicid, isPurchased, conceptid), from the web API. */
public class PaidCourseRecordActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);
        // Only courseid and conceptid go into the request; a missing extra is passed on as null.
        ApiClient.fetch(ApiClient.getInstance().getApi().getConceptRecords(getIntent().getStringExtra("courseid"),
                getIntent().getStringExtra("conceptid")), records -> {
                    List<String> titles = new ArrayList<>();
                    // A null result becomes an empty list, so the adapter is still set and the
                    // list shows nothing. Three records give three titles in their order.
                    for (AllRecordModel record : records != null ? records : new ArrayList<AllRecordModel>()) {
                        titles.add(record.getTitle());
                    }
                    list.setAdapter(new TextListAdapter(titles));
                });
    }
}
