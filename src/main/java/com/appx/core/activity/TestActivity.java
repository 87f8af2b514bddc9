package com.appx.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.c_2;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.viewmodel.TestViewModel;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import api.ApiClient;
import app.clicklisteners.ClickDispatcher;

/**
 * A test or quiz (extras test_id, isQuiz). It opens with the start dialog; starting (ClickDispatcher
 * 22) loads the test's sections from the web API, one tab each, and its first question, whose star
 * marks it for review (c_2, any kind past 28); "later" closes the dialog (c_2 23).
 */
public class TestActivity extends AppCompatActivity implements TestViewModel.SectionsListener {
    public Dialog testStartDialog;
    public ProgressDialog progressDialog;
    public boolean isQuiz;
    public TestViewModel testViewModel;
    private TabLayout sectionTabs;
    public TestQuestionModel currentQuestion;
    public ImageView starButton;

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
        testStartDialog.findViewById(R.id.later).setOnClickListener(new c_2(testStartDialog, 23));
        starButton = findViewById(R.id.star_button);
        starButton.setOnClickListener(new c_2(this, 29));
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
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestQuestions(getTestId()), questions -> {
            if (questions != null && !questions.isEmpty()) {
                showQuestion(questions.get(0));
            }
        });
    }

    /** Shows the question with its options; choosing one marks it the answer. */
    private void showQuestion(TestQuestionModel question) {
        currentQuestion = question;
        ((TextView) findViewById(R.id.question)).setText(Html.fromHtml(question.getQuestion()));
        RadioGroup options = findViewById(R.id.options);
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            RadioButton choice = new RadioButton(this);
            choice.setText(option.getOption());
            choice.setOnCheckedChangeListener((button, checked) -> option.setSelected(checked));
            options.addView(choice);
        }
        starButton.setVisibility(View.VISIBLE);
    }

    /** The question's state: 1 not answered, 2 answered, 3 marked for review. */
    public void markStar(int state) {
        currentQuestion.setState(state);
    }
}
