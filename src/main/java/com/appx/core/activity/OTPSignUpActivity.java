package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** The OTP sign-up screen; its back button leaves it (ClickDispatcher 15). */
public class OTPSignUpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 15));
    }
}
