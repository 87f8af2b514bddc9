/*
 * Builds and posts the water-reminder notification. reminder() creates the notification channel on
 * Android 8 and later, then builds the notification. showReminder() posts it, and the receiver
 * calls showReminder on each broadcast; TimerService reuses reminder() for its foreground
 * notification.
 */
package com.appx.core.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.assam.edu.R;

/** The water reminder's alarm before Android 8: each alarm shows the reminder. */
public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Id shared by the channel and the builder; on Android 8 and later they must match or the
     * notification has no channel to post to.
     */
    private static final String CHANNEL = "water_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        showReminder(context);
    }

    public static Notification reminder(Context context) {
        // NotificationChannel exists only from API 26, so older versions skip straight to
        // building.
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL, context.getString(R.string.water_reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.water_reminder))
                .setContentText(context.getString(R.string.drink_water))
                .build();
    }

    public static void showReminder(Context context) {
        // With the fixed id 2, a new reminder replaces one still shown rather than stacking.
        context.getSystemService(NotificationManager.class).notify(2, reminder(context));
    }
}
