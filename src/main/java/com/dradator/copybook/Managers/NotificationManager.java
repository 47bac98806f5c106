/*
 * Schedules, cancels and posts the daily reminder notification. dailyEnable, when the daily
 * setting is on, enables NotificationRebootReceiver and sets a repeating wake-up alarm that
 * broadcasts to it once a day. dailyDisable disables that receiver and cancels the same alarm.
 * sendDailyNotification builds and posts the reminder that opens MainActivity.
 */
package com.dradator.copybook.Managers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.dradator.copybook.Models.SettingsModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Receivers.NotificationRebootReceiver;
import com.dradator.copybook.Screens.MainActivity;

import java.util.Calendar;

public class NotificationManager {

    /**
     * Created lazily on the first shared() call and kept for the life of the process.
     */
    private static NotificationManager   instance                           = null;
    public static  NotificationManager   shared()                           {
        if (instance == null) instance = new NotificationManager();
        return instance;
    }

    // Daily Notifications at 10:01:07 a.m. every day

    public void dailyEnable() {
        // Returns without scheduling when the daily setting is off; an alarm already set is left
        // in place.
        if (!SettingsModel.shared().getDailyNotificationEnabled()) return;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 7);
        // Example: called at 15:00, today's 10:01:07 has passed, so the first alarm is tomorrow at
        // 10:01:07; called at 09:00, it fires today.
        if (calendar.before(Calendar.getInstance())) calendar.add(Calendar.DATE, 1);

        ComponentName receiver = new ComponentName(MyApplication.context, NotificationRebootReceiver.class);
        PackageManager packageManager = MyApplication.context.getPackageManager();

        // The receiver component is enabled so it can get the alarm broadcast; DONT_KILL_APP keeps
        // the running process alive during the change.
        packageManager.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent dailyIntent = new Intent(MyApplication.context, NotificationRebootReceiver.class);
        dailyIntent.putExtra("ID", 100);

        // Request code 100 with FLAG_UPDATE_CURRENT reuses the existing PendingIntent for this
        // receiver, so repeated calls keep one alarm rather than adding another.
        PendingIntent dailyPendingIntent = PendingIntent.getBroadcast(
            MyApplication.context, 100, dailyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) MyApplication.context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at the wall-clock time, and INTERVAL_DAY repeats it every 24
        // hours.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
            AlarmManager.INTERVAL_DAY, dailyPendingIntent);
    }

    public void dailyDisable() {
        ComponentName receiver = new ComponentName(MyApplication.context, NotificationRebootReceiver.class);
        PackageManager packageManager = MyApplication.context.getPackageManager();

        packageManager.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Intent dailyIntent = new Intent(MyApplication.context, NotificationRebootReceiver.class);
        // Extras are not part of PendingIntent matching, so this intent without the ID extra still
        // finds the alarm created in dailyEnable.
        PendingIntent dailyPendingIntent = PendingIntent.getBroadcast(
            MyApplication.context, 100, dailyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) MyApplication.context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(dailyPendingIntent);
        // The alarm is cancelled first, then the PendingIntent itself.
        dailyPendingIntent.cancel();
    }

    public void sendDailyNotification(Context context, Intent intent) {
        long when = System.currentTimeMillis();

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward, finishing activities above it,
        // instead of stacking another copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "channel_daily")
                .setSmallIcon(R.mipmap.icon_app)
                .setContentTitle(MyApplication.context.getResources().getString(R.string.reminder))
                .setContentText(MyApplication.context.getResources().getString(R.string.reminder_message))
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setWhen(when)
                .setContentIntent(pendingIntent)
                .setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 });

        // From Android 8.0 a notification needs a registered channel, so channel_daily is created
        // before notify.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new android.app.NotificationChannel("channel_daily",
                    MyApplication.context.getResources().getString(R.string.reminder), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed ID 100 means a new reminder replaces one still shown rather than adding a
        // second.
        notificationManager.notify(100, notificationBuilder.build());
    }

}
