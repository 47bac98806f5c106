package com.dradator.copybook.Realm;

import io.realm.Realm;
import io.realm.RealmObject;

import static com.dradator.copybook.Realm.RealmModel.realm;

//This class is a "signleton" of the applications' runtime status
public class CommonDB extends RealmObject {
    /**
     * Meant to hold a single row. getData reads only the first CommonDB row, so any further rows
     * are never seen.
     */
    public boolean isFirstRun = false;
    public Boolean showBugReporter = false;
    public Boolean showWeekHelper = false;
    public Integer weekSelectedID = 0;

    /*
        isXNeedUpdate to notify to update following repeater(recycler view)
        Usage: ex: there is a repeater for Birthday and user can change Week.
               The Week changed cause the Birthday need updating. So we need to mask for the
               Birthday to updating. Remember to reset to FALSE when the update had done.
    */
    public boolean isBibleNeedUpdate = false;
    public boolean isBirthdayNeedUpdate = false;
    public boolean isWeekNeedUpdate = false;

    /**
     * Keys for setProperty. Each one sets the field with the same name.
     */
    public enum Properties {
        isFirstRun,
        showBugReporter,
        showWeekHelper,
        isBibleNeedUpdate,
        isBirthdayNeedUpdate,
        isWeekNeedUpdate,
        weekSelectedID
    }

    /**
     * The row is created only when none exists, so calling this again does not add rows.
     */
    public void initDefault() {
        if (getData(null) == null)
        {
            realm.beginTransaction();
            realm.createObject(CommonDB.class);
            realm.commitTransaction();
        }
    }

    /**
     * A caller can pass its own Realm instance. Null falls back to the shared static realm.
     */
    public CommonDB getData(Realm instance) {
        if (instance == null)
            instance = realm;

        return instance.where(CommonDB.class).findFirst();
    }

    public void setProperty(Properties property, Object value) {
        CommonDB db = getData(null);
        if (db != null) {
            realm.beginTransaction();

            // value must match the field's type: boolean for the flags, Integer for
            // weekSelectedID. A wrong type throws ClassCastException inside the open transaction,
            // and so does null for a primitive field.
            switch (property) {
                case isFirstRun:
                    db.isFirstRun = (boolean) value;
                    break;
                case showBugReporter:
                    db.showBugReporter = (Boolean) value;
                    break;
                case showWeekHelper:
                    db.showWeekHelper = (Boolean) value;
                    break;
                case isBibleNeedUpdate:
                    db.isBibleNeedUpdate = (boolean) value;
                    break;
                case isBirthdayNeedUpdate:
                    db.isBirthdayNeedUpdate = (boolean) value;
                    break;
                case isWeekNeedUpdate:
                    db.isWeekNeedUpdate = (boolean) value;
                    break;
                case weekSelectedID:
                    db.weekSelectedID = (Integer) value;
                    break;
            }

            realm.commitTransaction();
        }
        else {
            // No row yet: create the default row, then call again. The second call finds the row
            // and sets the value.
            initDefault();
            setProperty(property, value);
        }
    }
}
