/*
 * Drives the birthday tab through its default order, the info cover for a tapped person, the sort
 * toggle, the this-week filter and the message for an empty result. rows reads the adapter's
 * dataRows from behind the list's header wrapper, so the order is checked on the data rather than
 * on row views.
 */
package com.dradator.copybook;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dradator.copybook.Models.BirthdayModel;
import com.dradator.copybook.Realm.BirthdayDB;
import com.dradator.copybook.Requesters.Dto.BirthdayDto;
import com.dradator.copybook.Screens.Birthday.BirthdayAdapter;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BirthdayTest extends AppTestCase {

    @Test
    public void listSortsByDateOrNameFiltersThisWeekAndShowsInfo() {
        start();
        tap(R.id.bottom_navigation_birthday);
        ListView list = shown(R.id.tableView);
        // The list opens sorted by date.
        assertEquals("Esther Lane", rows(list).get(0).name);

        // Item positions include header views, so the header count plus 1 is the second data row.
        int clara = list.getHeaderViewsCount() + 1;
        list.performItemClick(list.getChildAt(clara), clara, list.getItemIdAtPosition(clara));
        idle();
        View cover = shown(R.id.coverView);
        assertEquals("Clara Hughes", ((TextView) cover.findViewById(R.id.nameLabel)).getText().toString());
        assertEquals("Bakes bread for the whole home group.",
                ((TextView) cover.findViewById(R.id.messageTextView)).getText().toString());

        // The first sortBirthday switches to alphabetical order and confirms it with a toast; the
        // second switches back to date order.
        menu(R.id.sortBirthday);
        assertEquals("Alice Warren", rows(list).get(0).name);
        assertEquals(activity.getString(R.string.by_alphabet), toast());
        menu(R.id.sortBirthday);
        assertEquals("Esther Lane", rows(list).get(0).name);

        // Person is an inner class of Data, which is itself an inner class of BirthdayDto, so each
        // level needs an enclosing instance.
        BirthdayDto.Data.Person person = new BirthdayDto().new Data().new Person();
        person.id = 8;
        person.name = "Born Today";
        // A birthday dated today, in the dd.MM form the model reads, always falls inside the
        // current Monday-to-Sunday week.
        person.birthday = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM"));
        BirthdayModel.shared().update(person);
        menu(R.id.currentBirthday);
        assertTrue(rows(list).stream().anyMatch(row -> row.name.equals("Born Today")));
        // Fewer than the 8 stored people remain, so the filter dropped at least one person.
        assertTrue(rows(list).size() < 8);
        assertEquals(activity.getString(R.string.birthday_on_week), toast());

        BirthdayModel.shared().clearAll();
        // With the store empty, the first toggle turns the week filter off and the second turns it
        // back on, which finds no one and shows no_birthday.
        menu(R.id.currentBirthday);
        menu(R.id.currentBirthday);
        assertEquals(activity.getString(R.string.no_birthday), toast());
    }

    private static List<BirthdayDB> rows(ListView list) {
        return ((BirthdayAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).dataRows;
    }
}
