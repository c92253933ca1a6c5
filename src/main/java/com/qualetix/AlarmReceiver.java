/*
 * Turns a fired alarm broadcast into a notification: it checks the action, compares the "bundleID"
 * extra with the receiving package, and, when they match or the extra is absent, holds a partial
 * wake lock while it reads the title, body and ID extras and passes them to
 * NotificationService.ShowNotification.
 */
package com.qualetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    // must match the intent-filter in the Android Manifest
    public static final String kAction = "com.qualetix.AlarmReceiver.ALARM_FIRED";
    public static String TAG = "LocalNotifications";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A wrong action is only logged, and the alarm is still processed below.
        if (!kAction.equals(intent.getAction())) {
            Log.e(TAG, "Expected action of " + kAction + ". Is the manifest setup correctly?");
        }

        String lExtraBundle = intent.getStringExtra("bundleID");

        Log.d(TAG, "Alarm recieved in context package: " + context.getPackageName() + " extra bundleID: " + lExtraBundle);

        // alarms carrying another package's bundle ID belong to someone else
        if (lExtraBundle != null && !lExtraBundle.equals(context.getPackageName())) {
            Log.d(TAG, "Extra bundle does not match context, this is not our alarm.");
        } else {
            Log.d(TAG, "We have a match! this is one of ours!");

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running while the notification is built, and the
            // lock is released right after the call.
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
            wl.acquire(); // Wake up!

            String title = intent.getStringExtra("title");
            String body = intent.getStringExtra("body");
            // The ID defaults to 0 when the alarm carries no "ID" extra.
            int ID = intent.getIntExtra("ID", 0);

            Log.d(TAG, "Alarm Received, title: "+title+" body: "+body);

            NotificationService.ShowNotification(context, title, body, body, ID);

            wl.release();
        }
    }
}
