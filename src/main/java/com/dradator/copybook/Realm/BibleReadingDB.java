/*
 * Keeps a read flag for each verse string in the shared Realm instance; it can look up, set and
 * wipe these flags, but it never creates rows itself.
 */
package com.dradator.copybook.Realm;

import io.realm.RealmObject;
import io.realm.RealmResults;

import static com.dradator.copybook.Realm.RealmModel.realm;

//Small utilities to mark BibleDB items as read
public class BibleReadingDB extends RealmObject {
    public String verse = "";

    public boolean isRead = false;

    //<editor-fold desc="Get">
    public BibleReadingDB getOneBy(String book) {
        BibleReadingDB db = realm.where(BibleReadingDB.class).equalTo("verse", book).findFirst();

        return db;
    }

    public void setIsRead(String book, boolean isRead) {
        BibleReadingDB current = getOneBy(book);
        // When no row matches the verse, nothing is written, so the flag can only change on rows
        // that already exist.
        if (current != null) {
            realm.beginTransaction();
            current.isRead = isRead;
            realm.commitTransaction();
        }

    }
//    </editor-fold>

    //<editor-fold desc="Helper">
    private RealmResults<BibleReadingDB> getAll() {
        return realm.where(BibleReadingDB.class).findAll();
    }

    public void clearAll() {
        RealmResults<BibleReadingDB> dbs = getAll();

        // deleteAllFromRealm is a write, so it has to run inside the transaction.
        realm.beginTransaction();
        dbs.deleteAllFromRealm();
        realm.commitTransaction();
    }
    //</editor-fold>
}
