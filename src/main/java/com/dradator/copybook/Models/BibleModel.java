/*
 * Process-wide single access point for stored Bible books: shared() lazily creates one instance,
 * and every method forwards to its BibleDB field, which stores, updates, looks up by name and
 * clears. ContentManager feeds it asset data.
 */
package com.dradator.copybook.Models;

import com.dradator.copybook.Realm.BibleDB;
import com.dradator.copybook.Requesters.Dto.BibleDto;

import java.util.List;

public class BibleModel {

    private static BibleModel    instance                   = null;
    public static  BibleModel    shared()                   {
        if (instance == null) instance = new BibleModel();
        return instance;
    }

    private BibleModel() {
    }

    public BibleDB bibleDB = new BibleDB();

    public void        addNew(List<BibleDto.Data.Book> book) { bibleDB.addNew(book); }

    public void        update(BibleDto.Data.Book book) { bibleDB.update(book); }

    public BibleDB     getOneBy(String name) {
        return bibleDB.getOneBy(name);
    }

    public void        clearAll() { bibleDB.clearAll(); }

}
