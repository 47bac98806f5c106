/*
 * Opens the youth, Sunday and prayer notes of the week in turn, types a different note in each and
 * checks that the section's mark appears on the week page. Afterwards the week's record must hold
 * all three notes, and the prayer notes screen shows its stored note again.
 */
package com.dradator.copybook;

import android.view.View;

import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.Realm.WeekDB;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NotesTest extends AppTestCase {

    @Test
    public void youthSundayAndPrayerNotesAreKeptAndMarked() {
        start();
        // Each row is button id, mark image id, title string id; the string id also goes into the
        // note text so that the three notes differ.
        int[][] sections = {
                {R.id.youthMinistryButton, R.id.youthMinistryImageView, R.string.youth_ministry},
                {R.id.sundayMinistryButton, R.id.sundayMinistryImageView, R.string.sunday_ministry},
                {R.id.prayerNotesButton, R.id.prayerNotesImageView, R.string.prayer_notes}};
        for (int[] section : sections) {
            tap(section[0]);
            assertEquals(activity.getString(section[2]), text(R.id.titleLabel));
            assertEquals(activity.getString(R.string.default_notes), text(R.id.notesTextView));
            type(R.id.notesTextView, "note " + section[2]);
            back();
            assertEquals(View.VISIBLE, shown(section[1]).getVisibility());
        }
        WeekDB week = WeekModel.shared().getOneBy(1);
        assertEquals("note " + R.string.youth_ministry, week.molodezhkaNotes);
        assertEquals("note " + R.string.sunday_ministry, week.sundayNotes);
        assertEquals("note " + R.string.prayer_notes, week.prayNotes);

        tap(R.id.prayerNotesButton);
        assertEquals("note " + R.string.prayer_notes, text(R.id.notesTextView));
    }
}
