/*
 * Single shared holder for reading progress: shared() creates the instance on first use, and each
 * method forwards to one BibleReadingDB, which looks up an entry by name, sets a book's read state
 * and clears entries.
 */
package com.dradator.copybook.Models;

import com.dradator.copybook.Realm.BibleReadingDB;

public class BibleReadingModel {

    private static BibleReadingModel    instance                   = null;
    public static  BibleReadingModel    shared()                   {
        if (instance == null) instance = new BibleReadingModel();
        return instance;
    }

    private BibleReadingModel() {
    }

    public BibleReadingDB bibleReadingDB = new BibleReadingDB();

    public BibleReadingDB       getOneBy(String name) {
        return bibleReadingDB.getOneBy(name);
    }

    public void                 setIsRead(String bookTitle, boolean isRead) {
        bibleReadingDB.setIsRead(bookTitle, isRead);
    }

    public void                 clearAll() { bibleReadingDB.clearAll(); }

}
