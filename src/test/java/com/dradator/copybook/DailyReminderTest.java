/*
 * Checks the daily reminder alarm from start to finish. Launch schedules it with a one-day
 * interval, and dailyDisable removes it. An app update broadcast and a boot broadcast each bring
 * it back as a single alarm. When fired, it posts one notification on channel_daily titled with
 * the reminder string.
 */
package com.dradator.copybook;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dradator.copybook.Managers.NotificationManager;
import com.dradator.copybook.Receivers.NotificationUpdateAppReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DailyReminderTest extends AppTestCase {

    @Test
    public void dailyAlarmSurvivesRebootAndUpdateAndPostsTheReminder() throws Exception {
        // it is past 10:01 in this zone, so the first reminder is due tomorrow morning
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 13 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        // The offset of 13 minus the current UTC hour puts local time at 13 o'clock; at 09:30 UTC,
        // for example, the zone is GMT+4 and local time is 13:30. launch comes after this change,
        // so the scheduling uses that zone.
        launch();
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(am);
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());
        // The trigger time minus now is positive and under one day, so the alarm was not set for
        // today's already-passed time.
        long untilFirst = alarms.peekNextScheduledAlarm().getTriggerAtMs() - Calendar.getInstance().getTimeInMillis();
        assertTrue(untilFirst > 0 && untilFirst < AlarmManager.INTERVAL_DAY);

        // After dailyDisable no alarm is left, so the alarms found later can only come from the
        // broadcasts.
        NotificationManager.shared().dailyDisable();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // Robolectric's copy of the manifest filter has no data scheme, so the update is addressed to the receiver
        broadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.dradator.copybook"))
                .setClass(activity, NotificationUpdateAppReceiver.class));
        // Exactly one alarm, so the update receiver schedules it again without creating a
        // duplicate.
        assertEquals(1, alarms.getScheduledAlarms().size());

        am.cancel(alarms.getNextScheduledAlarm().operation); // a reboot drops the alarms
        // Unlike the update, the boot broadcast goes out without a target class.
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarms.getScheduledAlarms().size());

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Sending the alarm's PendingIntent delivers what AlarmManager would deliver when the
        // alarm goes off.
        alarm.operation.send();
        idle();
        List<Notification> posted = shadowOf((android.app.NotificationManager)
                activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // One posted notification, so the reminder is not posted twice.
        assertEquals(1, posted.size());
        assertEquals("channel_daily", posted.get(0).getChannelId());
        assertEquals(activity.getString(R.string.reminder), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    private void broadcast(Intent intent) {
        // sendBroadcast delivers on the main looper, so idle lets the receivers run before the
        // caller asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }
}
