/*
 * Turns the hourly water reminder on and records that in the default shared preferences.
 * handleAlarmSet is static and reads the activity's sharedPreferences field, so it works only
 * after onCreate has assigned that field. Below Android 8 it schedules a repeating broadcast to
 * ReminderReceiver; from Android 8 on it starts TimerService in the foreground. isServiceRunning
 * checks the running services for a class name.
 */
package com.appx.core.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.receiver.ReminderReceiver;
import com.appx.core.service.TimerService;
import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** The water reminder's settings: the preference WATER_REMINDER_ENABLED; setting is ScreenClickDispatcher 2, cancelling ClickDispatcher 1. */
public class AlarmSetActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        findViewById(R.id.cancel_reminder).setOnClickListener(new ClickDispatcher(this, 1));
        findViewById(R.id.set_reminder).setOnClickListener(new ScreenClickDispatcher(this, 2));
    }

    /** Sets the hourly water reminder: an alarm before Android 8, the reminder service from then on. */
    public static void handleAlarmSet(AlarmSetActivity activity) {
        // The flag is written before the reminder is scheduled; apply stores it asynchronously
        // without blocking the click.
        activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).apply();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // FLAG_CANCEL_CURRENT cancels any existing pending intent with request code 5001 and
            // this intent before a new one is made.
            PendingIntent reminder = PendingIntent.getBroadcast(activity.getBaseContext(), 5001,
                    new Intent(activity.getBaseContext(), ReminderReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT);
            ((AlarmManager) activity.getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, reminder);
        } else {
            // From Android 8 on, background starts of services are restricted, so the service is
            // started in the foreground, and it must call startForeground shortly after it starts.
            ContextCompat.startForegroundService(activity, new Intent(activity.getApplicationContext(), TimerService.class));
        }
        Toast.makeText(activity, R.string.reminder_set, Toast.LENGTH_SHORT).show();
    }

    public boolean isServiceRunning(Class<?> service) {
        // Passing Integer.MAX_VALUE puts no cap on the number of services listed.
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo running : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches on the fully qualified class name, so a service of the same simple name in
            // another package does not count.
            if (service.getName().equals(running.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
