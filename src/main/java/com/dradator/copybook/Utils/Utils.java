/*
 * A singleton of helpers that all go through the app-wide MyApplication.context. It reads the
 * locale language and the app version, turns "day.month" strings into Dates in the year 2000, and
 * formats week ranges and birthdays with lowercase month names from string resources. It also
 * looks up avatar mipmap ids by name and finds the Monday or Sunday of the current week. dayOfWeek
 * builds its result through toDate, so the week bounds it returns carry the year 2000 and a fixed
 * time of day, not the current year.
 */
package com.dradator.copybook.Utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.BirthdayDB;
import com.dradator.copybook.Realm.WeekDB;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

    private static Utils instance = null;

    /**
     * The instance is created on the first call and reused after that.
     */
    public static Utils shared() {
        if (instance == null) {
            instance = new Utils();
        }

        return instance;
    }

    private Utils() {

    }

    public String currentLanguage() {
        return MyApplication.context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Returns an empty string when the package lookup throws NameNotFoundException.
     */
    public String getCurrentVersion() {
        String version = "";
        try {
            PackageInfo pInfo = MyApplication.context.getPackageManager().getPackageInfo(MyApplication.context.getPackageName(), 0);
            version = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public enum DayOfWeek {
        start,
        end
    }




    // STRING TO DATE
    public Date toDate(String string) {
        Date date = new Date();

        // Expects "day.month". For example, "7.3" becomes "2000.7.3 15:11:43", which the
        // "yyyy.dd.MM HH:mm:ss" pattern reads as 7 March 2000 at 15:11:43. If parsing fails, the
        // current date and time from new Date() are returned instead.
        String defaultTime = "2000." + string + " 15:11:43";

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.dd.MM HH:mm:ss");
        try {
            date = formatter.parse(defaultTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Drops the first month name when both ends fall in the same month. For example, 3 to 9 March
     * gives "3 - 9 march", while 28 February to 5 March gives "28 february - 5 march", using
     * whatever month names the resources hold.
     */
    public String getDateFor(WeekDB week) {
        Calendar c = Calendar.getInstance();

        c.setTime(week.start);
        Integer from = c.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so one is added to match the 1–12 cases in getMonthName.
        String fromMonth = getMonthName(c.get(Calendar.MONTH) + 1);

        c.setTime(week.end);
        Integer out = c.get(Calendar.DATE);

        Integer month = c.get(Calendar.MONTH) + 1;
        String monthResult = getMonthName(month);

        if (!fromMonth.equals(monthResult)) return from + " " + fromMonth + " - " + out + " " + monthResult;
        return from + " - " + out + " " + monthResult;
    }


    public String getDateFor(BirthdayDB person) {
        Calendar c = Calendar.getInstance();

        c.setTime(person.birthday);
        Integer from = c.get(Calendar.DATE);

        // As in the week version, one is added to turn the zero-based month into the 1–12 range
        // that getMonthName expects.
        Integer month = c.get(Calendar.MONTH)+1;
        String monthResult = getMonthName(month);

        return from + " " + monthResult;
    }

    /**
     * Maps 1 to 12 onto the month string ids. Any other value leaves actual at 0, and getString(0)
     * throws Resources.NotFoundException.
     */
    private String getMonthName(Integer month) {
        Integer actual = 0;
        switch (month) {
            case 1:
                actual = R.string.january;
                break;
            case 2:
                actual = R.string.february;
                break;
            case 3:
                actual = R.string.march;
                break;
            case 4:
                actual = R.string.april;
                break;
            case 5:
                actual = R.string.may;
                break;
            case 6:
                actual = R.string.june;
                break;
            case 7:
                actual = R.string.july;
                break;
            case 8:
                actual = R.string.august;
                break;
            case 9:
                actual = R.string.september;
                break;
            case 10:
                actual = R.string.october;
                break;
            case 11:
                actual = R.string.november;
                break;
            case 12:
                actual = R.string.december;
                break;
        }

        return MyApplication.context.getResources().getString(actual).toLowerCase();
    }


    /**
     * Resolves a name such as "avatar" to the id of "mipmap/avatar" in this package. getIdentifier
     * returns 0 when no such resource exists.
     */
    public int getAvatar(String avatarName) {
        return MyApplication.context.getResources().getIdentifier("mipmap/" + avatarName, null, MyApplication.context.getPackageName());
    }


    /**
     * Reads today's week-of-month with Monday as the first day. It then clears the calendar and
     * sets only week-of-month, month and year. With no day of week set, the date resolves to the
     * first day of that week, which is Monday, at midnight.
     */
    public Date dayOfWeek(DayOfWeek day) {

        // CURRENT DATE
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        int weekOfMonth = c.get(Calendar.WEEK_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);

        c.clear();
        c.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        c.set(java.util.Calendar.WEEK_OF_MONTH, weekOfMonth);
        c.set(java.util.Calendar.MONTH, month);
        c.set(java.util.Calendar.YEAR, year);

        Date monday = c.getTime();

        // MONDAY

        java.util.Calendar mondayCalendar = java.util.Calendar.getInstance();
        mondayCalendar.setTime(monday);

        String mondayStringDate;

        // SUNDAY

        c.add(Calendar.DATE, 6);
        Date sundayDate = c.getTime();

        java.util.Calendar sundayCalendar = java.util.Calendar.getInstance();
        sundayCalendar.setTime(sundayDate);

        String sundayStringDate;

        Date result = new Date();
        switch (day) {
            case start:
                // Formats the date as "d.M", for example "3.3" for 3 March, and passes it through
                // toDate. The returned Date is therefore 3 March 2000 at 15:11:43.
                mondayStringDate = String.valueOf((mondayCalendar.get(Calendar.DAY_OF_MONTH)) + "." + (mondayCalendar.get(Calendar.MONTH)+1));
                result = toDate(mondayStringDate);
                break;
            case end:
                sundayStringDate  = String.valueOf((sundayCalendar.get(Calendar.DAY_OF_MONTH)) + "." + (sundayCalendar.get(Calendar.MONTH)+1));
                result = toDate(sundayStringDate);
                break;

        }

        return result;
    }


}
