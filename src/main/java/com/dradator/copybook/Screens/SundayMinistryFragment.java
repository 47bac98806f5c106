/*
 * Sunday ministry notes screen: titled sunday_ministry, it shows and stores the selected week's
 * sundayNotes field through NotesFragment's shared editing logic.
 */
package com.dradator.copybook.Screens;

import com.dradator.copybook.R;
import com.dradator.copybook.Realm.WeekDB;

public class SundayMinistryFragment extends NotesFragment {

    @Override
    protected int getTitle() { return R.string.sunday_ministry; }

    @Override
    protected WeekDB.Properties getProperty() { return WeekDB.Properties.sundayNotes; }

    @Override
    protected String getNotes() { return weekDB.sundayNotes; }
}
