/*
 * Checks the feedback form. An empty message is refused with a toast and nothing is started. A
 * typed message is mailed through a chooser, with the device data added after it. When no mail app
 * can take the intent, the user is told so.
 */
package com.dradator.copybook;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackTest extends AppTestCase {

    @Test
    public void feedbackNeedsAMessageAndMailsItWithTheDeviceData() {
        start();
        tap(R.id.bottom_navigation_menu);
        tap(R.id.feedbackButton);

        tap(R.id.sendButton);
        assertEquals(activity.getString(R.string.message_empty), toast());
        // started gives null when no activity was started, so the empty message never reached a
        // mail intent.
        assertNull(started());

        type(R.id.messageTextView, "Thanks for the app");
        tap(R.id.sendButton);
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@copybook.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The message comes first in the body, followed by the device data, which includes the app
        // version.
        assertTrue(body, body.startsWith("Thanks for the app") && body.contains("app version: 1.0"));

        // checkActivities(true) makes Robolectric resolve started intents against installed
        // activities, and none here handles mail, so the send fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.sendButton);
        assertEquals(activity.getString(R.string.there_are_no_email_clients_installed), toast());
    }
}
