/*
 * Lazily created singleton that forwards birthday operations to one BirthdayDB: bulk insert and
 * per-person update from birthday DTOs, filtered listing and clearing.
 */
package com.dradator.copybook.Models;

import com.dradator.copybook.Realm.BirthdayDB;
import com.dradator.copybook.Requesters.Dto.BirthdayDto;

import io.realm.RealmResults;

import java.util.List;

public class BirthdayModel {

    private static BirthdayModel    instance                   = null;
    public static  BirthdayModel    shared()                   {
        if (instance == null) instance = new BirthdayModel();
        return instance;
    }

    private BirthdayModel() {
    }

    public BirthdayDB birthdayDB = new BirthdayDB();

    public void                 addNew(List<BirthdayDto.Data.Person> persons) { birthdayDB.addNew(persons); }

    public void                 update(BirthdayDto.Data.Person person) { birthdayDB.update(person); }

    /**
     * dayFilter and sortOnName are passed through unchanged, and the RealmResults query result is
     * built by BirthdayDB.
     */
    public RealmResults<BirthdayDB> getAllUseFilter(boolean dayFilter, boolean sortOnName) {
        return birthdayDB.getAllUseFilter(dayFilter, sortOnName);
    }

    public void                 clearAll() { birthdayDB.clearAll(); }

}
