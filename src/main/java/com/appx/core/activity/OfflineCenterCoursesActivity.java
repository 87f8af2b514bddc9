package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amplifyframework.devmenu.c_2;
import com.assam.edu.R;

/** The courses of an offline centre; buying shows the loader while the purchase starts (c_2 17). */
public class OfflineCenterCoursesActivity extends AppCompatActivity {
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_with_loader);
        loader = findViewById(R.id.loader);
        findViewById(R.id.buy).setOnClickListener(new c_2(this, 17));
    }
}
