package com.appx.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.viewmodel.TestViewModel;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.clicklisteners.ClickDispatcher;
import app.clicklisteners.SwitchClickListener;
import app.clicklisteners.TestTabSelectedListener;

/**
 * A test or quiz (extras test_id, isQuiz). It opens with the start dialog; starting (ClickDispatcher
 * 22) loads the test's sections from the web API, one tab each, and its questions; a part-wise test
 * also has a tab per part. The question shown has a star that marks it for review (ScreenClickDispatcher, any kind
 * past 28); "later" closes the dialog (ScreenClickDispatcher 23). Choosing a section (TestTabSelectedListener) saves
 * the time spent on the question shown and shows the section's current question. The test's time
 * (its sections' minutes) counts down once its questions are shown; the play/pause button pauses and
 * resumes it (SwitchClickListener 0).
 */
public class TestActivity extends AppCompatActivity implements TestViewModel.SectionsListener {
    public Dialog testStartDialog;
    public ProgressDialog progressDialog;
    public boolean isQuiz;
    public TestViewModel testViewModel;
    public CountDownTimer questionTimer;
    public TestQuestionModel currentQuestion;
    /** Seconds spent on the question shown. */
    public int timeConsumed;
    public final TestViewModel.QuestionCallback questionCallback = this::showQuestion;
    public boolean isPartWiseTest;
    public final List<String> partTitles = new ArrayList<>();
    /** The section last chosen in each part. */
    public final Map<String, Integer> partSectionMap = new HashMap<>();
    public TabLayout partTabLayout;
    public ImageView starButton;
    private TabLayout sectionTabs;
    /** The test's countdown, and the time it has left. */
    public CountDownTimer countDownTimer;
    public boolean isTimerRunning;
    public long timeLeft;
    public ImageView playPauseIcon;
    private TextView timerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        sectionTabs = findViewById(R.id.section_tabs);
        partTabLayout = findViewById(R.id.part_tabs);
        isQuiz = getIntent().getBooleanExtra("isQuiz", false);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testStartDialog = new Dialog(this);
        testStartDialog.setContentView(R.layout.dialog_test_start);
        testStartDialog.findViewById(R.id.start).setOnClickListener(new ClickDispatcher(this, 22));
        testStartDialog.findViewById(R.id.later).setOnClickListener(new ScreenClickDispatcher(testStartDialog, 23));
        starButton = findViewById(R.id.star_button);
        starButton.setOnClickListener(new ScreenClickDispatcher(this, 29));
        timerText = findViewById(R.id.timer);
        playPauseIcon = findViewById(R.id.play_pause);
        playPauseIcon.setOnClickListener(new SwitchClickListener(this, 0));
        testStartDialog.show();
    }

    @Override
    public String getTestId() {
        // The section screen keeps the test it opens in the preference TEST_ID.
        return getIntent().hasExtra("test_id") ? getIntent().getStringExtra("test_id")
                : PreferenceManager.getDefaultSharedPreferences(this).getString(TestSectionActivity.TEST_ID, null);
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
            timeLeft += section.getTime() == null ? 0 : Long.parseLong(section.getTime()) * 60_000;
            String part = section.getPartTitle();
            if (part != null && !part.isEmpty() && !partTitles.contains(part)) {
                partTitles.add(part);
                partTabLayout.addTab(partTabLayout.newTab().setText(part));
            }
        }
        isPartWiseTest = !partTitles.isEmpty();
        partTabLayout.setVisibility(isPartWiseTest ? View.VISIBLE : View.GONE);
        testViewModel.fetchTestQuestions(getTestId(), () -> {
            sectionTabs.addOnTabSelectedListener(new TestTabSelectedListener(this));
            testViewModel.getCurrentQuestion(questionCallback);
            playPauseIcon.setVisibility(View.VISIBLE);
            startTimer();
        });
    }

    /** Shows the question with its options (choosing one marks it the answer) and counts the seconds spent on it. */
    private void showQuestion(TestQuestionModel question) {
        currentQuestion = question;
        RadioGroup options = findViewById(R.id.options);
        options.removeAllViews();
        starButton.setVisibility(question == null ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.question)).setText(question == null ? ""
                : Html.fromHtml(question.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        for (TestOptionModel option : question == null || question.getTestOptionModelArrayList() == null
                ? List.<TestOptionModel>of() : question.getTestOptionModelArrayList()) {
            RadioButton choice = new RadioButton(this);
            choice.setText(option.getOption());
            choice.setOnCheckedChangeListener((button, checked) -> option.setSelected(checked));
            options.addView(choice);
        }
        timeConsumed = 0;
        questionTimer = new CountDownTimer(3_600_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeConsumed = (int) ((3_600_000 - millisUntilFinished + 500) / 1000);
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /** Counts the test's time left down, a second at a time. */
    public void startTimer() {
        isTimerRunning = true;
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                timerText.setText(String.format(Locale.ROOT, "%02d:%02d", timeLeft / 60_000, timeLeft / 1000 % 60));
            }

            @Override
            public void onFinish() {
                isTimerRunning = false;
                timerText.setText(R.string.time_up);
            }
        }.start();
    }

    /** The question's state: 1 not answered, 2 answered, 3 marked for review. */
    public void markStar(int state) {
        currentQuestion.setState(state);
    }
}
