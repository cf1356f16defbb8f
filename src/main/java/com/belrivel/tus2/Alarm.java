/*
 * Schedules one-shot alarms and, when each fires, posts a notification whose title depends on an
 * integer type carried in the broadcast's extras. SetAlarm packs the type and two sound values
 * into an explicit Intent aimed back at this receiver. It hands that Intent to AlarmManager as a
 * PendingIntent keyed by the minute offset, and CancelAlarm rebuilds a matching PendingIntent from
 * the same key. onReceive reads the extras and fetches the NotificationManager once. On Android O
 * and later it makes sure a shared channel exists, then builds and posts the notification. All
 * three types post under notification id 0, so a newer one replaces any still showing.
 */
package com.belrivel.tus2;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;

public class Alarm extends BroadcastReceiver {
    /**
     * Fetched lazily inside onReceive; each type branch repeats the null guard, so whichever
     * branch runs first does the lookup.
     */
    private NotificationManager notifManager = null;
    NotificationManager nm;
    /**
     * Set from the "nType" extra. Only 1, 2 and 3 post a notification; any other value, including
     * the -1 returned for a missing extra, produces only log lines.
     */
    public int notifType;
    /**
     * Filled from the "dersS" extra, or -1 when absent, and written to the log.
     */
    public int dersSound;
    /**
     * Filled from the "molaS" extra, or -1 when absent, and written to the log.
     */
    public int molaSound;

    /**
     * Runs when an alarm set by SetAlarm fires. The three branches differ only in text: type 1
     * uses "Dinlenme Zamanı" with a non-empty ticker, type 2 uses "Dinlenme Zamanı Bitti" and type
     * 3 uses "Gün Bitti", both with an empty ticker.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d("Noti","Notif Geldi");
        // getIntExtra returns the -1 default when the key is missing. That value matches none of
        // the branches below.
        notifType = intent.getIntExtra("nType",-1);
        dersSound = intent.getIntExtra("dersS",-1);
        molaSound = intent.getIntExtra("molaS",-1);
        Log.d("NotiType", String.valueOf(notifType));
        Log.d("NotiDersSound", String.valueOf(dersSound));
        Log.d("NotiMolaSound", String.valueOf(molaSound));
        if (notifType == 1) {
            Log.d("Noti","onReceive: type 1");
            if (notifManager == null) {
                notifManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            Notification.Builder builder = null;
            // Notification channels exist only from Android O on. Older releases take the else
            // path, which sets priority on the builder instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // The lookup by id means the channel is built only when absent. Later alarms skip
                // this block, so changing the importance or pattern here affects only devices
                // where the channel does not exist yet.
                NotificationChannel mChannel = notifManager.getNotificationChannel("default_channel_id");
                if (mChannel == null) {
                    mChannel = new NotificationChannel("default_channel_id", "Default Channel", importance);
                    // Alternating off and on durations in milliseconds, starting with a 100 ms
                    // pause. The same nine values are passed to setVibrate below.
                    long[] vibrationPattern  = {100, 200, 300, 400, 500, 400, 300, 200, 400};
                    // Set the notification vibrate on or not
                    mChannel.enableVibration(true);
                    // set the vibration pattern
                    mChannel.setVibrationPattern(vibrationPattern);
                    notifManager.createNotificationChannel(mChannel);
                }
                // The builder must name the same channel id used above. On O and later, the
                // channel's settings, not setDefaults or setVibrate, govern sound and vibration.
                builder = new Notification.Builder(context, "default_channel_id");
                Intent intent1 = new Intent();
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Tapping the notification sends this PendingIntent, and setAutoCancel then
                // removes the notification.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent1, 0);

                builder.setContentTitle("Dinlenme Zamanı") // required
                        .setSmallIcon(android.R.drawable.ic_popup_reminder) // required
                        .setContentText(context.getString(R.string.app_name)) // required
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setVibrate(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 })
                        .setTicker("Biraz ara vermeye ne dersin");
            } else {
                Log.d("Noti","onReceive: else ");
                // The pre-O builder takes no channel id, so importance comes from the setPriority
                // call in the chain below.
                builder = new Notification.Builder(context);
                Intent intent1 = new Intent();
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent1, 0);

                builder.setContentTitle("Dinlenme Zamanı") // required
                        .setSmallIcon(android.R.drawable.ic_popup_reminder) // required
                        .setContentText(context.getString(R.string.app_name)) // required
                        .setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setVibrate(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 })
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setTicker("Biraz ara vermeye ne dersin");
            }
            Notification notification = builder.build();
            // Id 0 is shared by all three types, so this replaces any earlier notification from
            // this receiver that is still showing.
            notifManager.notify(0, notification);
        } else if (notifType == 2) {
            // Same steps as type 1; only the title changes and the ticker is empty.
            Log.d("Noti","onReceive: type 2");
            if (notifManager == null) {
                notifManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = notifManager.getNotificationChannel("default_channel_id");
                if (mChannel == null) {
                    mChannel = new NotificationChannel("default_channel_id", "Default Channel", importance);
                    long[] vibrationPattern  = {100, 200, 300, 400, 500, 400, 300, 200, 400};
                    // Set the notification vibrate on or not
                    mChannel.enableVibration(true);
                    // set the vibration pattern
                    mChannel.setVibrationPattern(vibrationPattern);
                    notifManager.createNotificationChannel(mChannel);
                }
                builder = new Notification.Builder(context, "default_channel_id");
                Intent intent1 = new Intent();
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent1, 0);

                builder.setContentTitle("Dinlenme Zamanı Bitti") // required
                        .setSmallIcon(android.R.drawable.ic_popup_reminder) // required
                        .setContentText(context.getString(R.string.app_name)) // required
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setVibrate(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 })
                        .setTicker("");
            } else {
                builder = new Notification.Builder(context);
                Intent intent1 = new Intent();
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent1, 0);

                builder.setContentTitle("Dinlenme Zamanı Bitti") // required
                        .setSmallIcon(android.R.drawable.ic_popup_reminder) // required
                        .setContentText(context.getString(R.string.app_name)) // required
                        .setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setVibrate(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 })
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setTicker("");
            }
            Notification notification = builder.build();
            // Also id 0, so a type 2 notice replaces a pending type 1 notice.
            notifManager.notify(0, notification);
        } else if (notifType == 3) {
            // Same steps as type 2, with the "Gün Bitti" title.
            Log.d("Noti","onReceive: type 3");
            if (notifManager == null) {
                notifManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = notifManager.getNotificationChannel("default_channel_id");
                if (mChannel == null) {
                    mChannel = new NotificationChannel("default_channel_id", "Default Channel", importance);
                    long[] vibrationPattern  = {100, 200, 300, 400, 500, 400, 300, 200, 400};
                    // Set the notification vibrate on or not
                    mChannel.enableVibration(true);
                    // set the vibration pattern
                    mChannel.setVibrationPattern(vibrationPattern);
                    notifManager.createNotificationChannel(mChannel);
                }
                builder = new Notification.Builder(context, "default_channel_id");
                Intent intent1 = new Intent();
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent1, 0);

                builder.setContentTitle("Gün Bitti") // required
                        .setSmallIcon(android.R.drawable.ic_popup_reminder) // required
                        .setContentText(context.getString(R.string.app_name)) // required
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setVibrate(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 })
                        .setTicker("");
            } else {
                builder = new Notification.Builder(context);
                Intent intent1 = new Intent();
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent1, 0);

                builder.setContentTitle("Gün Bitti") // required
                        .setSmallIcon(android.R.drawable.ic_popup_reminder) // required
                        .setContentText(context.getString(R.string.app_name)) // required
                        .setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setVibrate(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 })
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setTicker("");
            }
            Notification notification = builder.build();
            // Also id 0; this replaces whichever type was posted last.
            notifManager.notify(0, notification);
        }
    }

    /**
     * Schedules a single broadcast that fires the given number of minutes from now. For example,
     * SetAlarm(ctx, 25, 1, a, b) called at 10:00 sets an RTC_WAKEUP alarm for 10:25, and its
     * broadcast reaches onReceive with nType 1. Zero or negative minutes give a time now or in the
     * past, which AlarmManager delivers at once.
     */
    public void SetAlarm(Context context,int minutes,int notifType,int dersSound,int molaSound)
    {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            // Calendar.add carries over into hours and days; for example, 23:50 plus 20 minutes
            // gives 00:10 on the next day.
            cal.add(Calendar.MINUTE, minutes);
            AlarmManager am= (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The explicit component makes the broadcast come back to this receiver class.
            Intent intent = new Intent(context,Alarm.class);
            intent.putExtra("nType",notifType);
            intent.putExtra("dersS",dersSound);
            intent.putExtra("molaS",molaSound);
            // the minute offset doubles as the request code, so CancelAlarm takes the same value;
            // an earlier PendingIntent for that offset takes these extras
            PendingIntent pi = PendingIntent.getBroadcast(context, minutes, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // set() is a one-shot alarm, and RTC_WAKEUP wakes the device at that wall-clock time.
            // Passing a PendingIntent equal to one already scheduled replaces that alarm. From API
            // 19 on, the system may shift delivery slightly.
            am.set(AlarmManager.RTC_WAKEUP,cal.getTimeInMillis(),pi);
            Log.d("Noti","SetAlarm: ok");
        } catch (Exception e) {
            // Any failure here is only logged; the caller gets no signal that scheduling did not
            // happen.
            Log.d("Noti","SetAlarm: exception" + e.toString());
        }
    }

    /**
     * id must be the minutes value that was passed to SetAlarm. PendingIntent matching ignores
     * extras, so a bare Intent with the same component and request code finds the scheduled alarm.
     * For example, CancelAlarm(ctx, 25) removes the alarm set with minutes 25, whatever its type.
     */
    public void CancelAlarm(Context context,int id)
    {
        Intent intent = new Intent(context, Alarm.class);
        // Flags 0 return the matching existing PendingIntent or create a new one; cancelling one
        // that was never scheduled does nothing.
        PendingIntent sender = PendingIntent.getBroadcast(context, id, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }
}
