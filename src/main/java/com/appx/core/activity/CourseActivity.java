package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import com.amplifyframework.devmenu.c_2;
import com.assam.edu.R;

import app.clicklisteners.BaseActivity;

/** A course's page (extra id); buying shows the loader while the purchase starts (c_2 6). */
public class CourseActivity extends BaseActivity {
    public Binding binding;

    public static final class Binding {
        public final View loader;

        Binding(CourseActivity activity) {
            loader = activity.findViewById(R.id.loader);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_with_loader);
        binding = new Binding(this);
        findViewById(R.id.buy).setOnClickListener(new c_2(this, 6));
    }
}
