/*
 * Checks what the first launch sets up: the bundled content in the store, the first-run flag, the
 * topic subscription, the daily reminder and the week screen as the first screen.
 */
package com.dradator.copybook;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.dradator.copybook.Models.BibleModel;
import com.dradator.copybook.Models.BirthdayModel;
import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.Screens.Week.WeekFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends AppTestCase {

    @Test
    public void firstRunLoadsTheSeasonSubscribesRemindsAndShowsTheWeek() {
        // Uses launch rather than start, so the first-run overlays stay up; the assertions read
        // the models and shadows directly.
        launch();

        assertEquals(4, WeekModel.shared().getAll().size());
        assertNotNull(BibleModel.shared().getOneBy("Psalm 23:1-4"));
        // getAllUseFilter(false, false) applies no this-week filter, so all 7 bundled people are
        // counted.
        assertEquals(7, BirthdayModel.shared().getAllUseFilter(false, false).size());
        assertTrue(CommonModel.shared().getIsFirstRun());
        // Robolectric captures Android log output, so the subscription is checked through the
        // first FirebaseMessaging log entry.
        assertEquals("subscribeToTopic allDevices", ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
        assertTrue(screen() instanceof WeekFragment);

        // Back on the root week screen leaves the app, which shows up as a started intent with the
        // home category.
        back();
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
    }
}
