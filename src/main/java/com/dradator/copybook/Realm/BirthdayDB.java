/*
 * Stores people and their birthdays from BirthdayDto.Data.Person in the shared Realm instance,
 * turning the birthday string into a Date with Utils.toDate on every insert and update. Bulk
 * insert, single insert, an update-or-insert keyed on id, and a filtered and sorted query all work
 * through RealmModel.realm, with each write in its own transaction. getAllUseFilter can narrow the
 * list to the current week's birthdays and orders it by name or by date.
 */
package com.dradator.copybook.Realm;

import com.dradator.copybook.Requesters.Dto.BirthdayDto;
import com.dradator.copybook.Utils.Utils;

import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.dradator.copybook.Realm.RealmModel.realm;

public class BirthdayDB extends RealmObject {
    public Integer id = 0;

    public String avatar = "";

    public String name = "";

    public Date birthday;
    public String info;

    //<editor-fold desc="Add">
    public void addNew(List<BirthdayDto.Data.Person> persons) {
        List<BirthdayDB> dbs = new ArrayList<>();
        for (BirthdayDto.Data.Person person : persons) {
            BirthdayDB birthdayDB = new BirthdayDB();
            birthdayDB.id = person.id;
            birthdayDB.avatar = person.avatar;
            birthdayDB.name = person.name;
            // Both insert paths and update convert the birthday in the same way, so the week
            // filter compares dates that were produced alike.
            birthdayDB.birthday = Utils.shared().toDate(person.birthday);
            birthdayDB.info = person.info;

            dbs.add(birthdayDB);
        }

        realm.beginTransaction();
        realm.insert(dbs);
        realm.commitTransaction();
    }

    public void update(BirthdayDto.Data.Person person) {
        BirthdayDB current = getOneBy(person.id);
        // A missing id inserts a new row; an existing one has its avatar, name, birthday and info
        // replaced, while its id is kept.
        if (current != null)
            update(current, person);
        else
            addNew(person);
    }
    //</editor-fold>

    //<editor-fold desc="Get">
    public BirthdayDB getOneBy(Integer id) {
        BirthdayDB db = realm.where(BirthdayDB.class).equalTo("id", id).findFirst();

        return db;
    }

    /**
     * Returns every row, or only this week's when dayFilter is true, sorted ascending by name and
     * then birthday when sortOnName is true, or else by birthday and then name, with the second
     * key breaking ties.
     */
    public RealmResults<BirthdayDB> getAllUseFilter(boolean dayFilter, boolean sortOnName) {
        RealmQuery<BirthdayDB> query = realm.where(BirthdayDB.class);
        RealmResults<BirthdayDB> dbs;

        if (dayFilter) {
            Date startTime = Utils.shared().dayOfWeek(Utils.DayOfWeek.start);
            Date endTime = Utils.shared().dayOfWeek(Utils.DayOfWeek.end);
            // A start after the end means the week runs over the year end, for example start 30.12
            // and end 05.01, so the range is split into start to 31.12 or 01.01 to end.
            if (startTime.after(endTime))
                query = query.between("birthday", startTime, Utils.shared().toDate("31.12"))
                        .or().between("birthday", Utils.shared().toDate("01.01"), endTime);
            else
                query = query.between("birthday", startTime, endTime);

            dbs = query.findAll();
        }
        else
            dbs = query.findAll();

        //Sort type
        if (sortOnName)
            return dbs.sort(new String[]{"name", "birthday"},
                    new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
        else
            return dbs.sort(new String[]{"birthday", "name"},
                    new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
    }
    //</editor-fold>

    //<editor-fold desc="Private">
    private void addNew(BirthdayDto.Data.Person person) {
        BirthdayDB db = new BirthdayDB();
        db.id = person.id;
        db.avatar = person.avatar;
        db.name = person.name;
        db.birthday = Utils.shared().toDate(person.birthday);
        db.info = person.info;

        realm.beginTransaction();
        realm.copyToRealm(db);
        realm.commitTransaction();
    }

    private void update(BirthdayDB current, BirthdayDto.Data.Person person) {
        realm.beginTransaction();
        current.avatar = person.avatar;
        current.name = person.name;
        current.birthday = Utils.shared().toDate(person.birthday);
        current.info = person.info;
        realm.commitTransaction();
    }
    //</editor-fold>

    //<editor-fold desc="Helper">
    private RealmResults<BirthdayDB> getAll() {
        return realm.where(BirthdayDB.class).findAll();
    }

    public void clearAll() {
        RealmResults<BirthdayDB> dbs = getAll();

        // deleteAllFromRealm is a write, so it has to run inside the transaction.
        realm.beginTransaction();
        dbs.deleteAllFromRealm();
        realm.commitTransaction();
    }
    //</editor-fold>
}
