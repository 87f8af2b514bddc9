package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

/** The free classes (opened from the test series, ClickDispatcher 15). */
public class FreeClassActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.free_classes);
    }
}
