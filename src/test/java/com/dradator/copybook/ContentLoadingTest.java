/*
 * Checks how running MyApplication.onCreate again reloads the bundled content into Realm. Each
 * test edits stored entries through change, may set the need-update flags, then calls onCreate on
 * the application that already exists and reads the store back. Marked entries are those the class
 * comment lists, so the expected values depend on the assets.
 */
package com.dradator.copybook;

import com.dradator.copybook.Models.BibleModel;
import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.Realm.BibleDB;
import com.dradator.copybook.Realm.BibleReadingDB;
import com.dradator.copybook.Realm.BirthdayDB;
import com.dradator.copybook.Realm.WeekDB;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.dradator.copybook.Realm.RealmModel.realm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// Week 2, Bible passage "2 Timothy 3:14-17" and people 2 and 5 are marked isNeedUpdate in the assets
public class ContentLoadingTest extends AppTestCase {

    @Test
    public void laterRunRefreshesOnlyTheMarkedEntriesOfFlaggedContent() {
        // Setting isFirstRun to true, as a launch leaves it, makes onCreate take the later-run
        // path.
        CommonModel.shared().setIsFirstRun(true);
        change();
        // Person 5 is marked, so deleting it checks that a marked entry is inserted again and not
        // only updated.
        realm.where(BirthdayDB.class).equalTo("id", 5).findAll().deleteAllFromRealm();
        // Notes the user wrote on week 2 must survive the refresh of that week's content.
        WeekModel.shared().getOneBy(2).setProperty(WeekDB.Properties.prayNotes, "my notes");
        CommonModel.shared().setIsWeekNeedUpdate(true);
        CommonModel.shared().setIsBirthdayNeedUpdate(true);
        CommonModel.shared().setIsBibleNeedUpdate(true);
        // Calling onCreate directly reruns the loading on the same Realm without starting a new
        // process.
        RuntimeEnvironment.getApplication().onCreate();

        // Marked entries get their asset text back, while unmarked ones such as week 1, Genesis
        // and person 1 keep the change.
        assertEquals("What rule hath God given to direct us how we may glorify and enjoy him?",
                WeekModel.shared().getOneBy(2).catechismQuestion);
        assertEquals("my notes", WeekModel.shared().getOneBy(2).prayNotes);
        assertEquals("changed", WeekModel.shared().getOneBy(1).catechismQuestion);
        assertTrue(BibleModel.shared().getOneBy("2 Timothy 3:14-17").content.startsWith("14 But continue"));
        assertEquals("changed", BibleModel.shared().getOneBy("Genesis 1:1-5").content);
        assertEquals("Benjamin Hart", person(2).name);
        assertEquals("Esther Lane", person(5).name);
        assertEquals("changed", person(1).name);
        // 4 weeks, 7 people with person 5 restored, 10 passages and 8 readings: the same totals a
        // fresh load gives.
        assertEquals("4 7 10 8", counts());
        // The reload clears all three flags, so the next run does not refresh again.
        assertFalse(CommonModel.shared().getIsWeekNeedUpdate() || CommonModel.shared().getIsBirthdayNeedUpdate()
                || CommonModel.shared().getIsBibleNeedUpdate());
    }

    @Test
    public void laterRunWithoutFlagsKeepsTheStore() {
        CommonModel.shared().setIsFirstRun(true);
        change();
        // No need-update flag is set, so even marked entries keep their edited values.
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals("changed", WeekModel.shared().getOneBy(2).catechismQuestion);
        assertEquals("changed", BibleModel.shared().getOneBy("2 Timothy 3:14-17").content);
        assertEquals("changed", person(2).name);
    }

    @Test
    public void runBeforeTheFirstOpenLoadsEverythingAgain() {
        // Without launch or the first-run flag, the store already holds the full content from the
        // application's own start in the test runner.
        assertEquals("4 7 10 8", counts());
        change();
        // Person 1 is not marked, yet it comes back, because this path reloads every entry.
        realm.where(BirthdayDB.class).equalTo("id", 1).findAll().deleteAllFromRealm();
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals("4 7 10 8", counts());
        assertEquals("What rule hath God given to direct us how we may glorify and enjoy him?",
                WeekModel.shared().getOneBy(2).catechismQuestion);
        assertEquals("Clara Hughes", person(1).name);
    }

    // changes marked and unmarked entries of each kind
    private static void change() {
        // Realm objects can be changed only inside a write transaction, so the field assignments
        // sit between begin and commit.
        realm.beginTransaction();
        WeekModel.shared().getOneBy(1).catechismQuestion = "changed";
        WeekModel.shared().getOneBy(2).catechismQuestion = "changed";
        BibleModel.shared().getOneBy("Genesis 1:1-5").content = "changed";
        BibleModel.shared().getOneBy("2 Timothy 3:14-17").content = "changed";
        person(1).name = "changed";
        person(2).name = "changed";
        realm.commitTransaction();
    }

    private static BirthdayDB person(int id) {
        // findFirst gives null for an id that is not in the store.
        return realm.where(BirthdayDB.class).equalTo("id", id).findFirst();
    }

    // weeks, people, Bible passages, Bible readings
    private static String counts() {
        return realm.where(WeekDB.class).findAll().size() + " " + realm.where(BirthdayDB.class).findAll().size() + " "
                + realm.where(BibleDB.class).findAll().size() + " " + realm.where(BibleReadingDB.class).findAll().size();
    }
}
