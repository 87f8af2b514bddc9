/*
 * Walks through test series in one RecyclerView by swapping its adapter: series, then subjects,
 * then test titles. onCreate starts at the subjects when the id extra is given, and otherwise at
 * the list of series. Each listener callback fetches the next level and replaces the adapter. The
 * activity acts as the listener for all three adapters, and selectTitle with start true opens
 * TestSectionActivity with the test's id.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.model.TestTitleModel;
import com.assam.edu.R;

import api.ApiClient;
import app.listener.SubjectAdapter;
import app.listener.TeacherAdapter;
import app.listener.TestSeriesAdapter;

/**
 * Test series from the web API: the subjects of the series whose id is the extra id (a slide's
 * series), else first the list of series; a subject shows its tests, and a test starts with its
 * sections (TestSectionActivity).
 */
public class SliderTestSeriesActivity extends AppCompatActivity implements TestSeriesAdapter.TestSeriesListener,
        SubjectAdapter.SubjectListener, TeacherAdapter.TitleListener {
    /**
     * One list serves every level; each fetch replaces its adapter.
     */
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        String id = getIntent().getStringExtra("id");
        // An id extra skips the series level and goes straight to that series' subjects.
        if (id != null) {
            showSubjects(id);
        } else {
            ApiClient.fetch(ApiClient.getInstance().getApi().getTestSeries(), series -> {
                // A null result leaves the list as it was.
                if (series != null) {
                    list.setAdapter(new TestSeriesAdapter(this, series, this));
                }
            });
        }
    }

    private void showSubjects(String testSeriesId) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestSeriesSubjects(testSeriesId), subjects -> {
            if (subjects != null) {
                list.setAdapter(new SubjectAdapter(this, subjects, this));
            }
        });
    }

    @Override
    public void onSelected(TestSeriesModel testSeries) {
        // The same path the id extra takes, with the tapped series' id.
        showSubjects(testSeries.getId());
    }

    @Override
    public void onSubjectSelected(TestSeriesSubjectDataModel subject) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestTitles(subject.getId()), titles -> {
            // A null result keeps the subjects on screen.
            if (titles != null) {
                list.setAdapter(new TeacherAdapter(this, titles, this));
            }
        });
    }

    @Override
    public void selectTitle(TestTitleModel title, boolean start) {
        // A selection with start false does nothing here.
        if (start) {
            startActivity(new Intent(this, TestSectionActivity.class).putExtra("testId", title.getId()));
        }
    }
}
