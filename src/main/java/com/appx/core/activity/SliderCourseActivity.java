package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.amplifyframework.devmenu.c_2;
import com.assam.edu.R;

/** A course of the home's slider; its details open in a dialog, closed by its button (c_2 25). */
public class SliderCourseActivity extends AppCompatActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_with_loader);
        findViewById(R.id.buy).setOnClickListener(view -> {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_close);
            dialog.findViewById(R.id.close).setOnClickListener(new c_2(this, 25));
            dialog.show();
        });
    }
}
