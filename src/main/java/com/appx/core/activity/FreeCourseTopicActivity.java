/*
 * Asks CourseViewModel for the topics of the examid and subjectid extras and shows only their
 * names as plain text rows, in the order the topics are returned.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TopicModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.TextListAdapter;

/** The topics of a subject (extras examid and subjectid) of the free classes, from the web API. */
public class FreeCourseTopicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);
        new ViewModelProvider(this).get(CourseViewModel.class).getAllTopics(getIntent().getStringExtra("examid"),
                getIntent().getStringExtra("subjectid"), topics -> {
                    List<String> names = new ArrayList<>();
                    // A null topic list is treated as empty, so the adapter is still set and the
                    // list shows zero rows instead of having no adapter.
                    for (TopicModel topic : topics != null ? topics : new ArrayList<TopicModel>()) {
                        names.add(topic.getTopicName());
                    }
                    // A new adapter is set each time the callback runs, replacing any earlier
                    // names.
                    list.setAdapter(new TextListAdapter(names));
                });
    }
}
