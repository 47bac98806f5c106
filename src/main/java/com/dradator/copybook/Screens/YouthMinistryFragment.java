/*
 * Youth ministry notes screen: titled youth_ministry, it shows and stores the selected week's
 * molodezhkaNotes field through NotesFragment's shared editing logic.
 */
package com.dradator.copybook.Screens;

import com.dradator.copybook.R;
import com.dradator.copybook.Realm.WeekDB;

public class YouthMinistryFragment extends NotesFragment {

    @Override
    protected int getTitle() { return R.string.youth_ministry; }

    @Override
    protected WeekDB.Properties getProperty() { return WeekDB.Properties.molodezhkaNotes; }

    @Override
    protected String getNotes() { return weekDB.molodezhkaNotes; }
}
