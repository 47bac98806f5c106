/*
 * Stores one week's schedule in Realm: catechism text, home group and molodezhka flags, a list of
 * Bible readings and four free-text notes. Every method works on the shared RealmModel.realm and
 * opens and commits its own transaction, so none may be called while a write transaction is
 * already open. The public addNew converts a batch of server weeks. The public update either
 * rewrites an existing week found by id or creates one through the private addNew. The converters
 * never set the notes fields, which change only through setProperty.
 */
package com.dradator.copybook.Realm;

import com.dradator.copybook.Requesters.Dto.WeekDto;
import com.dradator.copybook.Utils.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeekDB extends RealmObject 
{
    /**
     * Names the four notes fields that setProperty can write.
     */
    public enum Properties {homeGroupNotes,molodezhkaNotes,sundayNotes,prayNotes;}

    /**
     * Key matched by getOneBy, and therefore by update, when deciding whether a server week is
     * already stored.
     */
    public Integer id;
    public Integer number;

    /**
     * Parsed from the DTO strings by Utils.toDate; the constructor leaves start and end null.
     */
    public Date start;
    public Date end;

    //catechism
    public String catechismQuestion;
    public String catechismAnswer;
    public String catechismVerseLink;
    public String catechismVerse;
    
    //home group
    public boolean isHomeGroup;
    public boolean isHomeGroupFreeTopic;
    public String homeGroupVerse;
    
    //molodezhka
    public boolean isMolodezhka;
    
    //bible
    public RealmList<BibleReadingDB> bibleReading;
    
    //not required values
    public String homeGroupNotes;
    public String molodezhkaNotes;
    public String sundayNotes;
    public String prayNotes;

    ///////////////////////////////////////////////////////////////////////////
    // SETUP
    ///////////////////////////////////////////////////////////////////////////

    public WeekDB()
    {
        // Defaults keep every string non-null and bibleReading a usable empty list on a fresh,
        // unmanaged object.
        super();

        this.id = 0;
        this.number = 0;

        this.catechismQuestion = "";
        this.catechismAnswer = "";
        this.catechismVerseLink = "";
        this.catechismVerse = "";

        this.isHomeGroup = false;
        this.isHomeGroupFreeTopic = false;
        this.homeGroupVerse = "";

        this.isMolodezhka = false;

        this.bibleReading = new RealmList<>();

        this.homeGroupNotes = "";
        this.molodezhkaNotes = "";
        this.sundayNotes = "";
        this.prayNotes = "";
    }

    ///////////////////////////////////////////////////////////////////////////
    // METHODS
    ///////////////////////////////////////////////////////////////////////////

    public void addNew(List<WeekDto.Data.Week> weeks)
    {
        // All objects are built unmanaged first, then written in one transaction. An empty input
        // still opens and commits an empty transaction.
        List<WeekDB> weekList = new ArrayList<>();
        for(WeekDto.Data.Week week : weeks) {
            RealmList<BibleReadingDB> bibleList = new RealmList<>();

            WeekDB weekDB = new WeekDB();
            weekDB.id = week.id;
            weekDB.number = week.number;
            weekDB.start = Utils.shared().toDate(week.start);
            weekDB.end = Utils.shared().toDate(week.end);

            weekDB.catechismQuestion = week.catechismQuestion;
            weekDB.catechismAnswer = week.catechismAnswer;
            weekDB.catechismVerseLink = week.catechismVerseLink;
            weekDB.catechismVerse = week.catechismVerse;

            weekDB.isHomeGroup = week.isHomeGroup;
            weekDB.isHomeGroupFreeTopic = week.isHomeGroupFreeTopic;
            weekDB.homeGroupVerse = week.homeGroupVerse;

            weekDB.isMolodezhka = week.isMolodezhka;

            // Each string becomes one BibleReadingDB holding it as verse, in list order; two
            // strings give a two-item bibleReading.
            for(String book : week.bibleReading.book)
            {
                BibleReadingDB bibleDB = new BibleReadingDB();
                bibleDB.verse = book;
                bibleList.add(bibleDB);
            }

            weekDB.bibleReading = bibleList;

            weekList.add(weekDB);
        }
        RealmModel.realm.beginTransaction();
        RealmModel.realm.insert(weekList);
        RealmModel.realm.commitTransaction();
    }

    public void update(WeekDto.Data.Week week)
    {
        // For an incoming id 5, an existing record is rewritten in place; if there is none, a new
        // record is copied in.
        WeekDB weekDB = getOneBy(week.id);
        if(weekDB != null) {
            update(weekDB, week);
        }
        else {
            addNew(week);
        }
    }

    public RealmResults<WeekDB> getAll()
    {
        // Returns every stored week as live Realm results.
        return RealmModel.realm.where(WeekDB.class).findAll();
    }

    public WeekDB getOneBy(Integer id)
    {
        // findFirst yields null when no week has this id, which is the signal update uses to
        // create one.
        return RealmModel.realm.where(WeekDB.class).equalTo("id", id).findFirst();
    }

    ///////////////////////////////////////////////////////////////////////////
    // MANAGE
    ///////////////////////////////////////////////////////////////////////////

    private void addNew(WeekDto.Data.Week week)
    {
        List<BibleReadingDB> bibleList = new ArrayList<>();

        WeekDB weekDB = new WeekDB();
        weekDB.id = week.id;
        weekDB.number = week.number;
        weekDB.start = Utils.shared().toDate(week.start);
        weekDB.end = Utils.shared().toDate(week.end);

        weekDB.catechismQuestion = week.catechismQuestion;
        weekDB.catechismAnswer = week.catechismAnswer;
        weekDB.catechismVerseLink = week.catechismVerseLink;
        weekDB.catechismVerse = week.catechismVerse;

        weekDB.isHomeGroup = week.isHomeGroup;
        weekDB.isHomeGroupFreeTopic = week.isHomeGroupFreeTopic;
        weekDB.homeGroupVerse = week.homeGroupVerse;

        weekDB.isMolodezhka = week.isMolodezhka;

        for(String book : week.bibleReading.book)
        {
            BibleReadingDB bibleDB = new BibleReadingDB();
            bibleDB.verse = book;
            bibleList.add(bibleDB);
        }
        // addAll runs inside the transaction, before copyToRealm copies the week together with its
        // reading list.
        RealmModel.realm.beginTransaction();
        weekDB.bibleReading.addAll(bibleList);
        RealmModel.realm.copyToRealm(weekDB);
        RealmModel.realm.copyToRealm(bibleList);
        RealmModel.realm.commitTransaction();
    }

    private void update(WeekDB weekDB, WeekDto.Data.Week week)
    {
        // weekDB comes from getOneBy and is managed, so its fields may only be written inside a
        // transaction. The id, bibleReading and notes keep their stored values.
        RealmModel.realm.beginTransaction();
        weekDB.number = week.number;
        weekDB.start = Utils.shared().toDate(week.start);
        weekDB.end = Utils.shared().toDate(week.end);

        weekDB.catechismQuestion = week.catechismQuestion;
        weekDB.catechismAnswer = week.catechismAnswer;
        weekDB.catechismVerseLink = week.catechismVerseLink;
        weekDB.catechismVerse = week.catechismVerse;

        weekDB.isHomeGroup = week.isHomeGroup;
        weekDB.isHomeGroupFreeTopic = week.isHomeGroupFreeTopic;
        weekDB.homeGroupVerse = week.homeGroupVerse;

        weekDB.isMolodezhka = week.isMolodezhka;

        RealmModel.realm.commitTransaction();
    }

    public void clearAll()
    {
        // The query runs before the transaction; deleteAllFromRealm then removes every stored
        // WeekDB in one commit.
        RealmResults<WeekDB> weekDBResults = getAll();
        RealmModel.realm.beginTransaction();
        weekDBResults.deleteAllFromRealm();
        RealmModel.realm.commitTransaction();
    }

    /**
     * Writes to this instance, so it persists only when called on a managed week from getOneBy or
     * getAll. The value is cast to String, so any other type throws ClassCastException, while null
     * stores null.
     */
    public void setProperty(Properties properties, Object value)
    {
        RealmModel.realm.beginTransaction();
        switch (properties)
        {
            case homeGroupNotes: this.homeGroupNotes = (String) value; break;
            case molodezhkaNotes: this.molodezhkaNotes = (String) value; break;
            case sundayNotes: this.sundayNotes = (String) value; break;
            case prayNotes: this.prayNotes = (String) value; break;
            default: break;
        }
        RealmModel.realm.commitTransaction();
    }
}
