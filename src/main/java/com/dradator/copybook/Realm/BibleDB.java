/*
 * Persists Bible books received as BibleDto.Data.Book in the Realm instance shared through
 * RealmModel.realm, and reads them back by id or by title. Every write is wrapped in its own
 * begin/commit transaction on that shared instance, so RealmModel must be initialised before any
 * method here runs. update decides, by id, whether to edit an existing row or insert a new one.
 */
package com.dradator.copybook.Realm;

import com.dradator.copybook.Requesters.Dto.BibleDto;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import static com.dradator.copybook.Realm.RealmModel.realm;

public class BibleDB extends RealmObject {
    public Integer id = 0;

    public String title = "";

    public String content = "";

    //<editor-fold desc="Add">
    public void addNew(List<BibleDto.Data.Book> books) {
        // Unmanaged copies are built first so that the whole list is written in a single
        // transaction instead of one transaction per book.
        List<BibleDB> dbs = new ArrayList<>();
        for (BibleDto.Data.Book book : books) {
            BibleDB bibleDB = new BibleDB();
            bibleDB.id = book.id;
            bibleDB.title = book.title;
            bibleDB.content = book.content;

            dbs.add(bibleDB);
        }

        realm.beginTransaction();
        realm.insert(dbs);
        realm.commitTransaction();
    }

    public void update(BibleDto.Data.Book book) {
        BibleDB current = getOneBy(book.id);
        // An id with no stored row goes to the private single-book insert; otherwise only title
        // and content are overwritten and the id stays as it is.
        if (current != null)
            update(current, book);
        else
            addNew(book);
    }
    //</editor-fold>

    //<editor-fold desc="Get">
    public BibleDB getOneBy(Integer id) {
        // findFirst gives null when no row has this id, and update relies on that to choose
        // between insert and edit.
        BibleDB db = realm.where(BibleDB.class).equalTo("id", id).findFirst();

        return db;
    }

    public BibleDB getOneBy(String title) {
        BibleDB db = realm.where(BibleDB.class).equalTo("title", title).findFirst();

        return db;
    }
    //</editor-fold>

    //<editor-fold desc="Private">
    private void addNew(BibleDto.Data.Book book) {
        BibleDB db = new BibleDB();
        db.id = book.id;
        db.title = book.title;
        db.content = book.content;

        realm.beginTransaction();
        realm.copyToRealm(db);
        realm.commitTransaction();
    }

    private void update(BibleDB current, BibleDto.Data.Book book) {
        realm.beginTransaction();
        current.title = book.title;
        current.content = book.content;
        realm.commitTransaction();
    }
    //</editor-fold>

    //<editor-fold desc="Helper">
    private RealmResults<BibleDB> getAll() {
        return realm.where(BibleDB.class).findAll();
    }

    public void clearAll() {
        RealmResults<BibleDB> dbs = getAll();

        realm.beginTransaction();
        dbs.deleteAllFromRealm();
        realm.commitTransaction();
    }
    //</editor-fold>
}
