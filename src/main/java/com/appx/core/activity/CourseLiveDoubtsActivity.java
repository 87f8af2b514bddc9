/*
 * Lists the doubts fetched through CourseViewModel as one text line each and opens
 * VideoDoubtPlayerActivity for a row whose doubt has a video id. The lines and the clicked row
 * both follow the order of the fetched list, so adapter position n is always doubts entry n.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.DoubtListDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.TextListAdapter;

/** The doubts the user posted, from the web API; a photo doubt shows as such. The title says whether they came from a video (extra isVideoDoubt). */
public class CourseLiveDoubtsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        // With no isVideoDoubt extra the flag defaults to false, so the title is the my-doubts
        // string.
        setTitle(getIntent().getBooleanExtra("isVideoDoubt", false) ? R.string.video_doubts : R.string.my_doubts);
        RecyclerView list = findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        new ViewModelProvider(this).get(CourseViewModel.class).fetchDoubts(doubts -> {
            List<String> lines = new ArrayList<>();
            // A null result is treated as an empty list, which leaves the screen empty.
            for (DoubtListDataModel doubt : doubts != null ? doubts : new ArrayList<DoubtListDataModel>()) {
                // Doubt text that is null or empty is shown as the photo label. For example, a
                // doubt "" shows photo_doubt, and "Why?" shows "Why?".
                lines.add(doubt.getDoubt() == null || doubt.getDoubt().isEmpty() ? getString(R.string.photo_doubt) : doubt.getDoubt());
            }
            TextListAdapter adapter = new TextListAdapter(lines);
            // A doubt solved by a video opens the video.
            adapter.rowClick = position -> {
                // Lines were built from doubts in the same order, so the position picks the
                // matching doubt. A null video id makes the click do nothing.
                if (doubts.get(position).getVideoId() != null) {
                    startActivity(new Intent(this, VideoDoubtPlayerActivity.class).putExtra("video_id", doubts.get(position).getVideoId()));
                }
            };
            list.setAdapter(adapter);
        });
    }
}
