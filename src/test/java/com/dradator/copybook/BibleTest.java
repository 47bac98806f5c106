/*
 * Goes from the week's reading list into the Bible screen and back. It checks how the passage is
 * formatted, and that the reading mark toggles the stored isRead flag each time it is tapped.
 */
package com.dradator.copybook;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.ListView;

import com.dradator.copybook.Models.BibleReadingModel;
import com.dradator.copybook.Screens.BibleFragment;
import com.dradator.copybook.Screens.ReadBible.ReadBibleFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BibleTest extends AppTestCase {

    @Test
    public void highlightsVersesAndTogglesTheReadingMark() {
        start();
        tap(R.id.readBibleButton);
        ((ListView) shown(R.id.readBibleListView)).performItemClick(null, 0, 0);
        // This call bypasses tap, so idle is called here to let the pending screen change finish.
        idle();
        assertTrue(screen() instanceof BibleFragment);
        assertEquals("Genesis 1:1-5", text(R.id.titleLabel));
        Spanned passage = (Spanned) ((android.widget.TextView) shown(R.id.bibleTextView)).getText();
        // No @ may remain in the shown text. Each verse is a ForegroundColorSpan, and the first
        // span must cover exactly verse 1.
        assertFalse(passage.toString().contains("@"));
        ForegroundColorSpan[] verses = passage.getSpans(0, passage.length(), ForegroundColorSpan.class);
        assertEquals("1 In the beginning God created the heaven and the earth.",
                passage.subSequence(passage.getSpanStart(verses[0]), passage.getSpanEnd(verses[0])).toString());
        // An unread reading shows the plain checkbox drawable.
        assertEquals(R.drawable.checkbox, shadowOf(((ImageView) shown(R.id.readingImageView)).getDrawable()).getCreatedFromResId());

        // Tapping the mark stores the reading as read and returns to the reading list.
        tap(R.id.forReadingView);
        assertTrue(BibleReadingModel.shared().getOneBy("Genesis 1:1-5").isRead);
        assertTrue(screen() instanceof ReadBibleFragment);

        ((ListView) shown(R.id.readBibleListView)).performItemClick(null, 0, 0);
        idle();
        // On reopening, the mark shows checkbox_selected, and a second tap clears isRead again.
        assertEquals(R.drawable.checkbox_selected, shadowOf(((ImageView) shown(R.id.readingImageView)).getDrawable()).getCreatedFromResId());
        tap(R.id.forReadingView);
        assertFalse(BibleReadingModel.shared().getOneBy("Genesis 1:1-5").isRead);
    }
}
