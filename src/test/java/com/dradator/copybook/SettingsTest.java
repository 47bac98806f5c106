/*
 * From the menu's settings screen, toggles the push and daily switches off and on and checks that
 * each choice lands in SettingsModel. The push switch is checked through the FirebaseMessaging log
 * lines, the daily switch through Robolectric's record of scheduled alarms.
 */
package com.dradator.copybook;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.Switch;

import com.dradator.copybook.Models.SettingsModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestCase {

    @Test
    public void switchesStoreTheChoiceAndTogglePushTopicAndDailyAlarm() {
        start();
        tap(R.id.bottom_navigation_menu);
        tap(R.id.settingsButton);
        Switch push = shown(R.id.pushSwitch);
        Switch daily = shown(R.id.dailySwitch);
        assertTrue(push.isChecked() && daily.isChecked());

        tap(push);
        assertFalse(SettingsModel.shared().getPushNotificationEnabled());
        assertEquals("unsubscribeFromTopic allDevices", lastTopicLog());
        tap(push);
        assertTrue(SettingsModel.shared().getPushNotificationEnabled());
        assertEquals("subscribeToTopic allDevices", lastTopicLog());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        tap(daily);
        assertFalse(SettingsModel.shared().getDailyNotificationEnabled());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        tap(daily);
        assertTrue(SettingsModel.shared().getDailyNotificationEnabled());
        // Turning daily back on is expected to schedule an alarm repeating every INTERVAL_DAY
        // milliseconds.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getNextScheduledAlarm().getIntervalMs());
    }

    /**
     * Reads the newest log entry under the FirebaseMessaging tag, the one each subscribe or
     * unsubscribe call writes; with no entry, get(-1) throws.
     */
    private static String lastTopicLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseMessaging");
        return logs.get(logs.size() - 1).msg;
    }
}
