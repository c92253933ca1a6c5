/*
 * Posts a notification under the caller's ID with the platform info icon, using the given title,
 * body and ticker text; reusing an ID replaces the earlier notification.
 */
package com.qualetix;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationService {
    public static void ShowNotification(Context context, String title, String body, String tickerText, int ID) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(ID, new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(body).setTicker(tickerText).build());
    }
}
