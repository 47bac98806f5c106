/*
 * Follows the home group of the week first shown, starting from the week page. Typed notes are
 * expected in the week's stored record at once, the verse link opens the Bible screen, and going
 * back shows the notes kept and the section marked. The next week's home group is expected to show
 * the free theme view and no verse link.
 */
package com.dradator.copybook;

import android.view.View;

import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.Screens.BibleFragment;
import com.dradator.copybook.Screens.HomeGroupFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeGroupTest extends AppTestCase {

    @Test
    public void notesAreKeptAndTheVerseLinkOpensTheBible() {
        start();
        tap(R.id.homeGroupButton);
        assertTrue(screen() instanceof HomeGroupFragment);
        assertNull(shown(R.id.freeThemeView));
        assertEquals(activity.getString(R.string.default_notes), text(R.id.notesTextView));
        type(R.id.notesTextView, "Bring the song books");
        // No save step is taken: typing alone is expected to update the record with id 1.
        assertEquals("Bring the song books", WeekModel.shared().getOneBy(1).homeGroupNotes);

        assertEquals("Psalm 23:1-4", text(R.id.verseLinkLabel));
        tap(R.id.verseLinkView);
        assertTrue(screen() instanceof BibleFragment);
        assertEquals("Psalm 23:1-4", text(R.id.titleLabel));
        assertNull(shown(R.id.forReadingView));

        back();
        assertEquals("Bring the song books", text(R.id.notesTextView));
        back();
        assertEquals(View.VISIBLE, shown(R.id.homeGroupImageView).getVisibility());

        tap(R.id.goToAfterButton);
        tap(R.id.homeGroupButton);
        assertNull(shown(R.id.verseLinkView));
        assertEquals(View.VISIBLE, shown(R.id.freeThemeView).getVisibility());
    }
}
