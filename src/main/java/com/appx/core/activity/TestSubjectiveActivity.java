package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestSubjectiveViewModel;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

import app.callback.ResultListener;
import app.course.ui.TestSubjectiveDownloadFragment;

/**
 * A subjective test (extra id, from the web API): its tabs, the first of which shows the question
 * paper (TestSubjectiveDownloadFragment).
 */
public class TestSubjectiveActivity extends AppCompatActivity implements ResultListener {
    public TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        tabs = findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(R.string.question_paper));
        if (savedInstanceState != null) {
            return;
        }
        TestSubjectiveViewModel viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        String id = getIntent().getStringExtra("id");
        viewModel.fetchTests(tests -> {
            if (tests == null || isFinishing()) {
                return;
            }
            for (TestSubjectiveModel test : tests) {
                if (test.getId().equals(id)) {
                    viewModel.setSelectedTestSubjective(test);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new TestSubjectiveDownloadFragment(this)).commit();
                }
            }
        });
    }

    @Override
    public void onTabSelected(int index) {
        tabs.selectTab(tabs.getTabAt(index));
    }
}
