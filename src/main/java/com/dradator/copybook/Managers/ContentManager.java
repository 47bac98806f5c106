/*
 * Loads the bundled JSON assets for Bible books, birthdays and weeks into the model singletons,
 * and the constructor does all the work. When the stored first-run flag is false, it empties every
 * store and seeds all three from the assets. Each update method then checks its own stored
 * need-update flag and, if set, reapplies only the asset entries marked as needing an update. Each
 * asset is read by getData, parsed with Gson into its DTO, and handed to the matching model.
 */
package com.dradator.copybook.Managers;

import android.content.Context;
import android.util.Log;

import com.dradator.copybook.Models.BibleModel;
import com.dradator.copybook.Models.BibleReadingModel;
import com.dradator.copybook.Models.BirthdayModel;
import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.Requesters.Dto.BibleDto;
import com.dradator.copybook.Requesters.Dto.BirthdayDto;
import com.dradator.copybook.Requesters.Dto.WeekDto;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

public class ContentManager {

    /**
     * Runs on the calling thread; the three update calls run on every construction, but each
     * returns at once unless its flag is set.
     */
    public ContentManager() {
        // Seeding happens only when getIsFirstRun() returns false; when it is true, only the
        // update passes below can change the stores.
        if (!CommonModel.shared().getIsFirstRun()) {
            ActivityIndicatorManager activityIndicator = new ActivityIndicatorManager(null);
            activityIndicator.show();
            // Clearing comes first so rows from an earlier run, including reading progress, are
            // removed before the asset contents are added.
            clearAll();
            initBible();
            initBirthday();
            initWeeks();
            activityIndicator.hide();
        }

        updateBible();
        updateBirthday();
        updateWeeks();

        Log.i("~~~", "Content Manager is done");
    }

    private void clearAll() {
        BibleModel.shared().clearAll();
        BibleReadingModel.shared().clearAll();

        BirthdayModel.shared().clearAll();

        WeekModel.shared().clearAll();
    }

    /**
     * Reads assets/<fileName>.json whole and decodes it as UTF-8, so "birthday" opens
     * birthday.json; on an IOException, such as a missing asset, it returns null, which callers
     * treat as nothing to load.
     */
    private String getData(Context context, String fileName) {
        String data = null;

        try {
            InputStream is = context.getAssets().open(fileName + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            data = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    private void initBible() {
        String data = getData(MyApplication.context, "bible-season-1");
        if (data == null) return;

        BibleDto bibleDto = new Gson().fromJson(data, BibleDto.class);
        // Gson returns null for empty JSON text, hence this second check.
        if (bibleDto == null) return;

        BibleModel.shared().addNew(bibleDto.data.book);
    }

    private void initBirthday() {
        String data = getData(MyApplication.context, "birthday");
        if (data == null) return;

        BirthdayDto birthdayDto = new Gson().fromJson(data, BirthdayDto.class);
        if (birthdayDto == null) return;

        BirthdayModel.shared().addNew(birthdayDto.data.person);
    }

    private void initWeeks() {
        String data = getData(MyApplication.context, "week-season-1");
        if (data == null) return;

        WeekDto weekDto = new Gson().fromJson(data, WeekDto.class);
        if (weekDto == null) return;

        WeekModel.shared().addNew(weekDto.data.week);
    }

    private void updateBible() {
        if (!CommonModel.shared().getIsBibleNeedUpdate()) return;
        // The flag is reset before the asset is read, so if reading or parsing fails, the update
        // is not tried again on a later construction.
        CommonModel.shared().setIsBibleNeedUpdate(false);

        ActivityIndicatorManager activityIndicator = new ActivityIndicatorManager(null);
        activityIndicator.show();

        String data = getData(MyApplication.context, "bible-season-1");
        if (data == null) return;

        BibleDto bibleDto = new Gson().fromJson(data, BibleDto.class);
        if (bibleDto == null) return;

        // Only books with isNeedUpdate set reach update; an asset of three books with only the
        // second marked makes one update call.
        for (BibleDto.Data.Book book : bibleDto.data.book)
            if (book.isNeedUpdate)
                BibleModel.shared().update(book);

        activityIndicator.hide();
    }

    private void updateBirthday() {
        if (!CommonModel.shared().getIsBirthdayNeedUpdate()) return;
        CommonModel.shared().setIsBirthdayNeedUpdate(false);

        ActivityIndicatorManager activityIndicator = new ActivityIndicatorManager(null);
        activityIndicator.show();

        String data = getData(MyApplication.context, "birthday");
        if (data == null) return;

        BirthdayDto birthdayDto = new Gson().fromJson(data, BirthdayDto.class);
        if (birthdayDto == null) return;

        for (BirthdayDto.Data.Person person : birthdayDto.data.person)
            if (person.isNeedUpdate)
                BirthdayModel.shared().update(person);

        activityIndicator.hide();
    }

    private void updateWeeks() {
        if (!CommonModel.shared().getIsWeekNeedUpdate()) return;
        CommonModel.shared().setIsWeekNeedUpdate(false);

        ActivityIndicatorManager activityIndicator = new ActivityIndicatorManager(null);
        activityIndicator.show();

        String data = getData(MyApplication.context, "week-season-1");
        if (data == null) return;

        WeekDto weekDto = new Gson().fromJson(data, WeekDto.class);
        if (weekDto == null) return;

        for (WeekDto.Data.Week week : weekDto.data.week)
            if (week.isNeedUpdate)
                WeekModel.shared().update(week);

        activityIndicator.hide();
    }

}
