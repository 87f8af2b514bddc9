package com.appx.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSectionServerModel;
import com.assam.edu.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import api.ApiClient;
import app.callbacks.TestSectionListener;
import app.clicklisteners.SwitchClickListener;
import app.course.ui.PracticeQuestionFragment;
import app.course.ui.TestAttemptFragment;
import app.course.ui.TestSolutionFragment;
import app.listener.TestSectionAdapter;

/**
 * Before a test (extra testId): its sections from the web API; the mandatory ones are taken, the
 * user adds or drops the optional ones. Once they are there, the start button opens the test
 * (SwitchClickListener 1; extra isQuizTestSeries for a quiz series) in place of this screen. Its
 * other buttons show below the test's questions to practise, their solutions and the user's attempt.
 */
public class TestSectionActivity extends AppCompatActivity implements TestSectionListener {
    public final Set<TestSectionServerModel> selectedSections = new HashSet<>();
    public RecyclerView sectionList;
    /** Where the test screen finds the test this screen opens. */
    public static final String TEST_ID = "TEST_ID";
    public final Context activity = this;
    public boolean isTestReady;
    public boolean isQuizTestSeries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        sectionList = findViewById(R.id.section_list);
        sectionList.setLayoutManager(new LinearLayoutManager(this));
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(TEST_ID, getIntent().getStringExtra("testId")).apply();
        findViewById(R.id.start_test).setOnClickListener(new SwitchClickListener(this, 1));
        findViewById(R.id.practice).setOnClickListener(view -> showTestPage(new PracticeQuestionFragment()));
        findViewById(R.id.solutions).setOnClickListener(view -> showTestPage(new TestSolutionFragment()));
        findViewById(R.id.attempt).setOnClickListener(view -> showTestPage(new TestAttemptFragment()));
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestSections(getIntent().getStringExtra("testId")), this::showSections);
    }

    /** Shows the page of the test (argument testId) below its sections; Back removes it. */
    private void showTestPage(Fragment page) {
        Bundle arguments = new Bundle();
        arguments.putString("testId", getIntent().getStringExtra("testId"));
        page.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.test_container, page).addToBackStack(null).commit();
    }

    private void showSections(List<TestSectionServerModel> sections) {
        if (sections != null) {
            for (TestSectionServerModel section : sections) {
                if (!"1".equals(section.getIsOptional())) {
                    selectedSections.add(section);
                }
            }
            sectionList.setAdapter(new TestSectionAdapter(sections, this));
            isTestReady = true;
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
