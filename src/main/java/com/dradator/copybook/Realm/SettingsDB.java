/*
 * Holds the notification settings in a single SettingsDB row of the shared Realm instance. getData
 * reads the first row, from the given Realm or from the shared one when it is null. setProperty
 * writes the one field chosen by Properties.
 */
package com.dradator.copybook.Realm;

import io.realm.Realm;
import io.realm.RealmObject;

import static com.dradator.copybook.Realm.RealmModel.realm;

public class SettingsDB extends RealmObject {
    public boolean pushNotificationEnabled = true;
    public boolean dailyNotificationEnabled = true;

    public enum Properties {
        pushNotificationEnabled,
        dailyNotificationEnabled
    }

    public void initDefault() {
        if (getData(null) == null)
        {
            realm.beginTransaction();
            // createObject makes a managed row that takes the field defaults, so both notification
            // flags start out true.
            realm.createObject(SettingsDB.class);
            realm.commitTransaction();
        }
    }

    public SettingsDB getData(Realm instance) {
        if (instance == null)
            instance = realm;

        return instance.where(SettingsDB.class).findFirst();
    }

    public void setProperty(Properties property, Object value) {
        SettingsDB db = getData(null);
        if (db != null) {
            realm.beginTransaction();

            switch (property) {
                case pushNotificationEnabled:
                    db.pushNotificationEnabled = (boolean) value;
                    break;
                case dailyNotificationEnabled:
                    db.dailyNotificationEnabled = (boolean) value;
                    break;
            }

            realm.commitTransaction();
        }
        else {
            // When no row exists yet, initDefault creates one, and the recursive call then finds
            // it and writes the value.
            initDefault();
            setProperty(property, value);
        }
    }
}
