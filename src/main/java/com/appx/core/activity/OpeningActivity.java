package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** The opening screen; its button opens the phone-number sign-in (ClickDispatcher 17). */
public class OpeningActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.sign_in).setOnClickListener(new ClickDispatcher(this, 17));
    }
}
