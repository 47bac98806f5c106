/*
 * Checks the week page across the first three weeks. The first has no reading done and both
 * sections open; the second has no youth ministry and the third no home group, each shown as a
 * disabled button with its own text.
 */
package com.dradator.copybook;

import android.widget.Button;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WeekPageTest extends AppTestCase {

    @Test
    public void sectionsWithoutMeetingsAreDisabledAndReadingsCounted() {
        start();
        assertEquals("0/2", text(R.id.bibleReadinglabel));
        assertTrue(((Button) shown(R.id.homeGroupButton)).isEnabled());
        assertTrue(((Button) shown(R.id.youthMinistryButton)).isEnabled());
        // No notes typed yet, so the home group mark is not expected on screen.
        assertNull(shown(R.id.homeGroupImageView));

        tap(R.id.goToAfterButton);
        Button youth = shown(R.id.youthMinistryButton);
        assertFalse(youth.isEnabled());
        assertEquals(activity.getString(R.string.no_youth_ministry), youth.getText().toString());

        tap(R.id.goToAfterButton);
        Button homeGroup = shown(R.id.homeGroupButton);
        assertFalse(homeGroup.isEnabled());
        assertEquals(activity.getString(R.string.no_home_group), homeGroup.getText().toString());
    }
}
