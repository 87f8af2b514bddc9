package com.appx.core.activity;

import android.os.Bundle;

import app.clicklisteners.BaseActivity;
import app.course.ui.SubjectiveAnswerFragment;

/** A subjective test (extra test_id): the user answers it on SubjectiveAnswerFragment. */
public class TestSubjectiveActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            SubjectiveAnswerFragment answer = new SubjectiveAnswerFragment();
            answer.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, answer).commit();
        }
    }
}
