/*
 * Shows a subjective test under a single question-paper tab: an answer fragment built from this
 * screen's extras, and, once the test list arrives through the view model, the download fragment
 * for the test whose id matches the test_id extra. The match is stored in the view model before
 * that fragment is placed, and the fragment reports tab choices back through onTabSelected.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestSubjectiveViewModel;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

import app.callback.ResultListener;
import app.clicklisteners.BaseActivity;
import app.course.ui.SubjectiveAnswerFragment;
import app.course.ui.TestSubjectiveDownloadFragment;

/**
 * A subjective test (extra test_id, from the web API): its question paper (TestSubjectiveDownloadFragment),
 * under the tabs, which the paper reports as selected, and the user's answer (SubjectiveAnswerFragment).
 */
public class TestSubjectiveActivity extends BaseActivity implements ResultListener {
    public TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        tabs = findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(R.string.question_paper));
        // On recreation the fragment manager restores the fragments already added, so they are not
        // added again; the tab is still rebuilt with the views.
        if (savedInstanceState != null) {
            return;
        }
        SubjectiveAnswerFragment answer = new SubjectiveAnswerFragment();
        // Missing extras become an empty bundle, so the answer fragment always gets arguments.
        answer.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
        getSupportFragmentManager().beginTransaction().replace(R.id.answer_container, answer).commit();
        TestSubjectiveViewModel viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        String id = getIntent().getStringExtra("test_id");
        viewModel.fetchTests(tests -> {
            // Null means no list arrived; a finishing screen gets no fragment transaction.
            if (tests == null || isFinishing()) {
                return;
            }
            for (TestSubjectiveModel test : tests) {
                // Each matching test replaces the container, so if ids repeat, the last match
                // stays shown.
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
