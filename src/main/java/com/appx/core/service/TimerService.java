/*
 * Runs the hourly water reminder as a foreground service. Each start shows the reminder as the
 * foreground notification and schedules a runnable on the main looper that posts the reminder and
 * reposts itself, until onDestroy removes it.
 */
package com.appx.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.appx.core.receiver.ReminderReceiver;

/** The water reminder from Android 8 on: a foreground service that reminds the user every hour until it is stopped. */
public class TimerService extends Service {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long INTERVAL = 60 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable remind = new Runnable() {
        @Override
        public void run() {
            ReminderReceiver.showReminder(TimerService.this);
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(1, ReminderReceiver.reminder(this));
        // Drops any pending run first, so repeated starts keep a single hourly chain instead of
        // several.
        handler.removeCallbacks(remind);
        handler.postDelayed(remind, INTERVAL);
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(remind);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
