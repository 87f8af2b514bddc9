package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** The sign-up screen; its help button opens the dialer with the help line (ClickDispatcher 19). */
public class SignUpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        findViewById(R.id.call_us).setOnClickListener(new ClickDispatcher(this, 19));
    }
}
