/*
 * Prayer notes screen: titled prayer_notes, it shows and stores the selected week's prayNotes
 * field through NotesFragment.
 */
package com.dradator.copybook.Screens;

import com.dradator.copybook.R;
import com.dradator.copybook.Realm.WeekDB;

public class PrayerNotesFragment extends NotesFragment {

    @Override
    protected int getTitle() { return R.string.prayer_notes; }

    @Override
    protected WeekDB.Properties getProperty() { return WeekDB.Properties.prayNotes; }

    @Override
    protected String getNotes() { return weekDB.prayNotes; }
}
