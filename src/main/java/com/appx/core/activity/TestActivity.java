package com.appx.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSectionServerModel;
import com.appx.core.viewmodel.TestViewModel;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.clicklisteners.ClickDispatcher;

/**
 * A test or quiz (extras test_id, isQuiz). It opens with the start dialog; starting (ClickDispatcher
 * 22) loads the test's sections from the web API, one tab each.
 */
public class TestActivity extends AppCompatActivity implements TestViewModel.SectionsListener {
    public Dialog testStartDialog;
    public ProgressDialog progressDialog;
    public boolean isQuiz;
    public TestViewModel testViewModel;
    private TabLayout sectionTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        sectionTabs = findViewById(R.id.section_tabs);
        isQuiz = getIntent().getBooleanExtra("isQuiz", false);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testStartDialog = new Dialog(this);
        testStartDialog.setContentView(R.layout.dialog_test_start);
        testStartDialog.findViewById(R.id.start).setOnClickListener(new ClickDispatcher(this, 22));
        testStartDialog.show();
    }

    @Override
    public String getTestId() {
        return getIntent().getStringExtra("test_id");
    }

    @Override
    public void onTestSectionsLoaded(List<TestSectionServerModel> sections) {
        progressDialog.dismiss();
        if (sections == null) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        for (TestSectionServerModel section : sections) {
            sectionTabs.addTab(sectionTabs.newTab().setText(section.getSectionTitle()));
        }
    }
}
