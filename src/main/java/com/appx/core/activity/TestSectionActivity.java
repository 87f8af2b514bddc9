package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSectionServerModel;
import com.assam.edu.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import api.ApiClient;
import app.callbacks.TestSectionListener;
import app.listener.TestSectionAdapter;

/**
 * Before a test (extra testId): its sections from the web API; the mandatory ones are taken, the
 * user adds or drops the optional ones.
 */
public class TestSectionActivity extends AppCompatActivity implements TestSectionListener {
    public final Set<TestSectionServerModel> selectedSections = new HashSet<>();
    public RecyclerView sectionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        sectionList = findViewById(R.id.section_list);
        sectionList.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestSections(getIntent().getStringExtra("testId")), this::showSections);
    }

    private void showSections(List<TestSectionServerModel> sections) {
        if (sections != null) {
            for (TestSectionServerModel section : sections) {
                if (!"1".equals(section.getIsOptional())) {
                    selectedSections.add(section);
                }
            }
            sectionList.setAdapter(new TestSectionAdapter(sections, this));
        }
    }

    @Override
    public boolean isSectionSelected(TestSectionServerModel section) {
        return selectedSections.contains(section);
    }

    @Override
    public void toggleSection(TestSectionServerModel section) {
        if (!selectedSections.remove(section)) {
            selectedSections.add(section);
        }
        sectionList.getAdapter().notifyDataSetChanged();
    }
}
