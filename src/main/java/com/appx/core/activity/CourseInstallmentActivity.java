package com.appx.core.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.CourseModel;

import json.JsonParser;

/** A course's instalments; the course is the JSON under the preference COURSE_INSTALLMENT_MODEL, its name the title. */
public class CourseInstallmentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(new JsonParser().fromJson(PreferenceManager.getDefaultSharedPreferences(this)
                .getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class).getCourseName());
    }
}
