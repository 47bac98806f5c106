/*
 * Launches the app with its first-run overlays, taps through them, then moves between weeks with
 * the arrows and the week picker. The chosen week is expected in CommonModel and on screen again
 * after leaving for the birthday tab and coming back.
 */
package com.dradator.copybook;

import android.view.View;
import android.widget.NumberPicker;

import com.dradator.copybook.Models.CommonModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeekScreenTest extends AppTestCase {

    @Test
    public void overlaysShowOnceThenWeeksPageAndTheSelectionIsKept() {
        launch();
        // The bug reporter flag is already set at launch, the week helper flag only after the
        // first tap on the overlay, and a second tap removes the overlay.
        assertTrue(CommonModel.shared().getShowBugReporter());
        assertFalse(CommonModel.shared().getShowWeekHelper());
        tap(R.id.conteinerView);
        assertTrue(CommonModel.shared().getShowWeekHelper());
        tap(R.id.conteinerView);
        assertNull(shown(R.id.conteinerView));

        assertEquals("1 - 7 september", text(R.id.dateLabel));
        tap(R.id.goToAfterButton);
        assertEquals("8 - 14 september", text(R.id.dateLabel));
        assertEquals(2, (int) CommonModel.shared().getWeekSelectedID());
        tap(R.id.goToBeforeButton);
        // The second back tap happens on week 1, and the label is expected not to change.
        tap(R.id.goToBeforeButton);
        assertEquals("1 - 7 september", text(R.id.dateLabel));

        menu(R.id.listWeeks);
        NumberPicker picker = shown(R.id.pickerView);
        // Picker value 3 gives week id 4, 22 - 28 September, one week per value counted from zero.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, 3);
        idle();
        assertEquals("22 - 28 september", text(R.id.dateLabel));
        tap(R.id.conteinerPickerView);
        assertEquals(View.GONE, activity.findViewById(R.id.conteinerPickerView).getVisibility());

        tap(R.id.bottom_navigation_birthday);
        tap(R.id.bottom_navigation_week);
        assertEquals("22 - 28 september", text(R.id.dateLabel));
        assertEquals(4, (int) CommonModel.shared().getWeekSelectedID());
    }
}
