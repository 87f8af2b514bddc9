package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** The first-run introduction; skipping it opens the opening screen (ClickDispatcher 16). */
public class OnBoardingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        findViewById(R.id.skip).setOnClickListener(new ClickDispatcher(this, 16));
    }
}
