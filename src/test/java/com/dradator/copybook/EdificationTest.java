/*
 * Opens the edification screen from the week and checks that its label shows the edification_text
 * string.
 */
package com.dradator.copybook;

import com.dradator.copybook.Screens.EdificationFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EdificationTest extends AppTestCase {

    @Test
    public void showsItsText() {
        start();
        tap(R.id.edificationButton);
        assertTrue(screen() instanceof EdificationFragment);
        assertEquals(activity.getString(R.string.edification_text), text(R.id.edificationLabel));
    }
}
