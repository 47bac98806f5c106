/*
 * Single shared entry point for stored weeks; each method forwards to one WeekDB, which handles
 * bulk insert and per-week update from week DTOs, listing, lookup by Integer id and clearing.
 * ContentManager seeds and updates it from the week asset.
 */
package com.dradator.copybook.Models;

import com.dradator.copybook.Realm.WeekDB;
import com.dradator.copybook.Requesters.Dto.WeekDto;

import io.realm.RealmResults;

import java.util.List;

public class WeekModel {

    private static WeekModel    instance                   = null;
    public static  WeekModel    shared()                   {
        if (instance == null) instance = new WeekModel();
        return instance;
    }

    private WeekModel() {
    }

    public WeekDB weekDB = new WeekDB();

    public void                 addNew(List<WeekDto.Data.Week> weeks) { weekDB.addNew(weeks); }

    public void                 update(WeekDto.Data.Week week) { weekDB.update(week); }

    public RealmResults<WeekDB> getAll() { return weekDB.getAll(); }

    public WeekDB               getOneBy(Integer id) { return weekDB.getOneBy(id); }

    public void                 clearAll() { weekDB.clearAll(); }

}
