/*
 * On the second week the reading list is expected to hold two verses. Opening the second shows it
 * in the Bible screen, and marking it read checks only its row and makes the week page count 1/2.
 */
package com.dradator.copybook;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradator.copybook.Screens.BibleFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReadBibleTest extends AppTestCase {

    @Test
    public void listsTheWeeksReadingsAndShowsWhatIsRead() {
        start();
        tap(R.id.goToAfterButton);
        tap(R.id.readBibleButton);
        ListView list = shown(R.id.readBibleListView);
        assertEquals(2, list.getCount());
        assertEquals("2 Timothy 3:14-17", ((TextView) list.getChildAt(1).findViewById(R.id.verseLabel)).getText().toString());

        // Position 1 and id 1 select the second row, the one whose verse was checked above.
        list.performItemClick(null, 1, 1);
        idle();
        assertTrue(screen() instanceof BibleFragment);
        assertEquals("2 Timothy 3:14-17", text(R.id.titleLabel));
        tap(R.id.forReadingView);

        list = shown(R.id.readBibleListView);
        ImageView mark = list.getChildAt(1).findViewById(R.id.checkboxImageView);
        // getCreatedFromResId tells which drawable resource the checkbox image was made from.
        assertEquals(R.drawable.checkbox_selected, shadowOf(mark.getDrawable()).getCreatedFromResId());
        mark = list.getChildAt(0).findViewById(R.id.checkboxImageView);
        assertEquals(R.drawable.checkbox, shadowOf(mark.getDrawable()).getCreatedFromResId());
        back();
        assertEquals("1/2", text(R.id.bibleReadinglabel));
    }
}
