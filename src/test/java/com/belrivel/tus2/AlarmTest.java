/*
 * Checks what the app posts when a scheduled alarm fires, under Robolectric. Each test schedules
 * through the app, either by the Ayarlar start-day button or by Alarm.SetAlarm directly. fireNext
 * then fires the earliest pending alarm, lets queued work run and reads the notifications posted.
 * The second test expects each new notification to replace the previous one, so the count stays at
 * one. It clears the manager before the types that must post nothing, so an empty list there means
 * nothing was posted.
 */
package com.belrivel.tus2;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import static com.belrivel.tus2.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Fires the next scheduled alarm; the broadcast reaches the receiver the manifest registers. */
    private List<Notification> fireNext() {
        // peekNextScheduledAlarm gives the earliest pending alarm; firing it sends that alarm's
        // PendingIntent broadcast.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void theDaysFirstAlarmPostsTheBreakNotification() {
        Ayarlar settings = openAyarlar();
        // These are 25-minute lessons with an alert chosen for each stage. Per AyarlarTest, the
        // first alarm of such a day comes at minute 25 with type 1, the break start.
        for (int id : new int[]{R.id.radio25Dk, R.id.radioKus1, R.id.radioHoroz, R.id.startDayButton}) {
            tap(settings, id);
        }

        List<Notification> posted = fireNext();
        assertEquals(1, posted.size());
        assertEquals("Dinlenme Zamanı", shadowOf(posted.get(0)).getContentTitle());
        assertEquals(app.getString(R.string.app_name), shadowOf(posted.get(0)).getContentText());
    }

    @Test
    public void eachTypeHasItsTitleAndAnyOtherTypePostsNothing() {
        // Indexed by the nType value, so titles[type] lines up: type 1 begins a break, 2 ends it
        // and 3 ends the day. Index 0 only fills the slot.
        String[] titles = {null, "Dinlenme Zamanı", "Dinlenme Zamanı Bitti", "Gün Bitti"};
        for (int type = 1; type <= 3; type++) {
            // As AyarlarTest reads them, the second argument becomes the request code and the
            // third the nType extra. Here codes 1 to 3 go with types 1 to 3.
            new Alarm().SetAlarm(app, type, type, 1, 1);
            List<Notification> posted = fireNext();
            assertEquals(1, posted.size());
            assertEquals(titles[type], shadowOf(posted.get(0)).getContentTitle());
        }
        manager.cancelAll();
        for (int type : new int[]{0, 4, -1}) {
            // All three share request code 10, but each is fired before the next is set, so only
            // one is pending at a time.
            new Alarm().SetAlarm(app, 10, type, 1, 1);
            assertTrue(fireNext().isEmpty());
        }
    }
}
