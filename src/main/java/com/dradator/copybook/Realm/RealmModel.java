/*
 * Sets up the app's Realm file, schema version and migration, then opens the default instance into
 * the static realm field that every DB class writes through. initInstance depends on the default
 * configuration that initConfig sets.
 */
package com.dradator.copybook.Realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmModel {
    public static Realm realm;
    public static RealmConfiguration config;

    public void initConfig(Context context) {
        Realm.init(context);

        config = new RealmConfiguration.Builder()
                .name("awakeCopybook.realm")
                .schemaVersion(7)
                .migration(new MigrationRealm())
                .build();
        Realm.setDefaultConfiguration(config);
        Realm.compactRealm(config);

        initInstance();
    }

    public static void initInstance() {
        realm = Realm.getDefaultInstance();
    }
}
