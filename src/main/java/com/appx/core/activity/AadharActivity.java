package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

/** Where the user verifies the Aadhaar that some courses require before they are bought. */
public class AadharActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.aadhaar_verification);
    }
}
