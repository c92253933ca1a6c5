/*
 * Checks under Robolectric that AlarmReceiver posts nothing for an alarm intent whose bundleID
 * extra is "other", but posts one for the same intent without that extra, keyed by its ID extra
 * and showing its body extra as text.
 */
package com.qualetix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void postsOnlyOurAlarms() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent alarm = new Intent(AlarmReceiver.kAction).putExtra("body", "Wake").putExtra("ID", 7);
        // The copy gets bundleID, so the original alarm keeps its extras without it for the second
        // call.
        new AlarmReceiver().onReceive(context, new Intent(alarm).putExtra("bundleID", "other"));
        assertEquals(0, shadowOf(manager).size());
        new AlarmReceiver().onReceive(context, alarm);
        // The text is read from the "android.text" extra of the notification posted under ID 7.
        assertEquals("Wake", shadowOf(manager).getNotification(7).extras.getString("android.text"));
    }
}
