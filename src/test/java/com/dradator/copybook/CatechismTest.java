/*
 * Opens the catechism screen for the week after the selected one. It checks the question, verse
 * and answer labels, and that the shared text carries them.
 */
package com.dradator.copybook;

import android.content.Intent;

import com.dradator.copybook.Screens.CatechismFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CatechismTest extends AppTestCase {

    @Test
    public void showsTheWeeksQuestionAndSharesIt() {
        start();
        // Moving to the next week selects the week whose catechism entry is Q-2.
        tap(R.id.goToAfterButton);
        tap(R.id.catechismButton);
        assertTrue(screen() instanceof CatechismFragment);
        assertEquals("Q-2", text(R.id.qLabel));
        assertTrue(text(R.id.questionLabel).startsWith("What rule hath God given"));
        assertEquals("2 Timothy 3:16-17", text(R.id.verseLinkLabel));
        assertTrue(text(R.id.verseLabel).startsWith("All scripture is given by inspiration of God"));
        assertTrue(text(R.id.answerLabel).startsWith("The word of God"));

        menu(R.id.share);
        // Sharing starts a chooser, and the actual send intent is carried in its EXTRA_INTENT
        // extra.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("Q-2\n\n"));
        assertTrue(shared.contains(text(R.id.answerLabel)));
        assertTrue(shared.contains("2 Timothy 3:16-17"));
    }
}
