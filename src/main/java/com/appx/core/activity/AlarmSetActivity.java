package com.appx.core.activity;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** The water reminder's settings: the preference WATER_REMINDER_ENABLED; cancelling is ClickDispatcher 1. */
public class AlarmSetActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        findViewById(R.id.cancel_reminder).setOnClickListener(new ClickDispatcher(this, 1));
    }

    public boolean isServiceRunning(Class<?> service) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo running : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.getName().equals(running.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
