/*
 * Checks the date helpers in Utils and the birthday filter and sort in BirthdayModel. Birthdays
 * and week bounds carry a day and month but no year. add and ids go through BirthdayModel.update
 * and getAllUseFilter just as the app does, so the tests cover the real read path.
 */
package com.dradator.copybook;

import com.dradator.copybook.Models.BirthdayModel;
import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.Realm.BirthdayDB;
import com.dradator.copybook.Realm.WeekDB;
import com.dradator.copybook.Requesters.Dto.BirthdayDto;
import com.dradator.copybook.Utils.Utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class DatesTest extends AppTestCase {

    @Test
    public void datesReadWithoutYearAndShowDayAndMonth() {
        // toDate reads dd.MM without a year, and the result formats as year 2000, day 05, month
        // 03.
        assertEquals("2000.05.03", new SimpleDateFormat("yyyy.dd.MM").format(Utils.shared().toDate("05.03")));
        // Week 1 of the assets runs 1 to 7 September, so the month name appears once.
        assertEquals("1 - 7 september", Utils.shared().getDateFor(WeekModel.shared().getOneBy(1)));
        WeekDB week = new WeekDB();
        week.start = Utils.shared().toDate("28.09");
        week.end = Utils.shared().toDate("04.10");
        // When a range crosses a month end, both months are named.
        assertEquals("28 september - 4 october", Utils.shared().getDateFor(week));
        // The earliest birthday in date order shows as day and month only.
        assertEquals("9 january", Utils.shared().getDateFor(BirthdayModel.shared().getAllUseFilter(false, false).get(0)));
    }

    @Test
    public void thisWeekRunsFromMondayToSunday() {
        LocalDate today = LocalDate.now();
        // The week start and end helpers must give this week's Monday and Sunday, compared by day
        // and month.
        assertEquals(dayMonth(today.with(DayOfWeek.MONDAY)), dayMonth(Utils.shared().dayOfWeek(Utils.DayOfWeek.start)));
        assertEquals(dayMonth(today.with(DayOfWeek.SUNDAY)), dayMonth(Utils.shared().dayOfWeek(Utils.DayOfWeek.end)));
    }

    @Test
    public void weekFilterKeepsMondayToSundayOnly() {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        // Dates one day before Monday and one day after Sunday probe both edges of the filter.
        BirthdayModel.shared().clearAll();
        add(1, "Sunday", dayMonth(monday.plusDays(6)));
        add(2, "Before", dayMonth(monday.minusDays(1)));
        add(3, "Monday", dayMonth(monday));
        add(4, "After", dayMonth(monday.plusDays(7)));
        assertEquals(List.of(3, 1), ids(true, true)); // by name: the week may span New Year
    }

    @Test
    public void sortByNameThenDateOrByDateThenName() {
        BirthdayModel.shared().clearAll();
        add(1, "Cid", "10.05");
        add(2, "Bob", "10.05");
        add(3, "Amy", "20.05");
        add(4, "Bob", "01.05");
        // By name: Amy, then the two Bobs with 01.05 before 10.05, then Cid, which gives ids 3, 4,
        // 2, 1.
        assertEquals(List.of(3, 4, 2, 1), ids(false, true));
        // By date: 01.05, then the two 10.05 entries by name (Bob id 2 before Cid id 1), then
        // 20.05, which gives ids 4, 2, 1, 3.
        assertEquals(List.of(4, 2, 1, 3), ids(false, false));
    }

    private static void add(int id, String name, String birthday) {
        BirthdayDto.Data.Person person = new BirthdayDto().new Data().new Person();
        person.id = id;
        person.name = name;
        person.birthday = birthday;
        BirthdayModel.shared().update(person);
    }

    private static List<Integer> ids(boolean thisWeek, boolean byName) {
        // byName false means sorting by date, as the two orders above show.
        return BirthdayModel.shared().getAllUseFilter(thisWeek, byName).stream().map((BirthdayDB p) -> p.id).toList();
    }

    private static String dayMonth(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd.MM"));
    }

    /**
     * Overload for the Date values that Utils returns.
     */
    private static String dayMonth(Date date) {
        return new SimpleDateFormat("dd.MM").format(date);
    }
}
