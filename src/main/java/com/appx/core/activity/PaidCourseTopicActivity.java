/*
 * Shows the topics of the course in the courseId extra, then their concepts in the same list.
 * onCreate asks CourseViewModel for the topics and builds a TopicAdapter with this activity as its
 * TopicListener. The concepts reach onData as the ApiClient DataCallback. onData replaces the
 * topic adapter with a TextListAdapter of concept titles, so showing concepts removes the topic
 * rows.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllConceptModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.listener.TextListAdapter;
import app.listener.TopicAdapter;

/**
 * The topics of a bought course (extras courseId and courseType), from the web API; a topic shows
 * its concepts in their place.
 */
public class PaidCourseTopicActivity extends AppCompatActivity implements TopicAdapter.TopicListener,
        ApiClient.DataCallback<List<AllConceptModel>> {
    public String courseId;
    public String courseType;
    public String topicId;
    public CourseViewModel repository;
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        courseId = getIntent().getStringExtra("courseId");
        courseType = getIntent().getStringExtra("courseType");
        repository = new ViewModelProvider(this).get(CourseViewModel.class);
        // Null topics leave the list without an adapter.
        repository.getCourseTopics(courseId, topics -> {
            if (topics != null) {
                list.setAdapter(new TopicAdapter(this, topics, this));
            }
        });
    }

    /** The concepts of the chosen topic. */
    @Override
    public void onData(List<AllConceptModel> concepts) {
        // A null result keeps the current rows on screen instead of clearing them.
        if (concepts != null) {
            List<String> titles = new ArrayList<>();
            for (AllConceptModel concept : concepts) {
                titles.add(concept.getTitle());
            }
            list.setAdapter(new TextListAdapter(titles));
        }
    }
}
