/*
 * Lazily created singleton for the two notification settings, persisted through SettingsDB:
 * getters read a field from getData(null), and setters write one named property. Setting the daily
 * flag alone neither schedules nor cancels the alarm; NotificationManager.dailyEnable reads it and
 * does nothing when it is false.
 */
package com.dradator.copybook.Models;

import com.dradator.copybook.Realm.SettingsDB;

public class SettingsModel {

    private static SettingsModel    instance                   = null;
    public static  SettingsModel    shared()                   {
        if (instance == null) instance = new SettingsModel();
        return instance;
    }

    private SettingsModel() {
    }

    public SettingsDB settingsDB = new SettingsDB();

    public void                 initDefault() { settingsDB.initDefault(); }

    public boolean              getPushNotificationEnabled() { return settingsDB.getData(null).pushNotificationEnabled; }
    public void                 setPushNotificationEnabled(boolean isEnabled) { settingsDB.setProperty(SettingsDB.Properties.pushNotificationEnabled, isEnabled); }

    public boolean              getDailyNotificationEnabled() { return settingsDB.getData(null).dailyNotificationEnabled; }
    public void                 setDailyNotificationEnabled(boolean isEnabled) { settingsDB.setProperty(SettingsDB.Properties.dailyNotificationEnabled, isEnabled); }

}
