/*
 * Brings an existing database file up to the current schema by stepping through each older version
 * in turn. Each step rewrites every CommonDB row through transform. The steps below version 6 set
 * the Bible and Week update flags to false and the Birthday flag to true; the steps for 6 and 7
 * set only the Birthday flag. So an upgrade from any version below 7 leaves isBirthdayNeedUpdate
 * true, which marks the Birthday list for refresh.
 */
package com.dradator.copybook.Realm;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

//Migration will be active from version 2
public class MigrationRealm implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        if (oldVersion < 2) {
            // schema.get returns the class schema for CommonDB, and transform applies the function
            // to every stored CommonDB object.
            RealmObjectSchema commonDBSchema = schema.get("CommonDB");
            commonDBSchema.transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.setBoolean("isBibleNeedUpdate", false);
                    obj.setBoolean("isBirthdayNeedUpdate", true);
                    obj.setBoolean("isWeekNeedUpdate", false);
                }
            });

            // Raising oldVersion lets the next block run in the same call; starting from version
            // 3, the blocks for below 4, 5, 6 and 7 all run, in that order.
            oldVersion++;
        }

        if (oldVersion < 3) {
            RealmObjectSchema commonDBSchema = schema.get("CommonDB");
            commonDBSchema.transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.setBoolean("isBibleNeedUpdate", false);
                    obj.setBoolean("isBirthdayNeedUpdate", true);
                    obj.setBoolean("isWeekNeedUpdate", false);
                }
            });

            oldVersion++;
        }

        if (oldVersion < 4) {
            RealmObjectSchema commonDBSchema = schema.get("CommonDB");
            commonDBSchema.transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.setBoolean("isBibleNeedUpdate", false);
                    obj.setBoolean("isBirthdayNeedUpdate", true);
                    obj.setBoolean("isWeekNeedUpdate", false);
                }
            });

            oldVersion++;
        }

        if (oldVersion < 5) {
            RealmObjectSchema commonDBSchema = schema.get("CommonDB");
            commonDBSchema.transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.setBoolean("isBibleNeedUpdate", false);
                    obj.setBoolean("isBirthdayNeedUpdate", true);
                    obj.setBoolean("isWeekNeedUpdate", false);
                }
            });

            oldVersion++;
        }

        // From this step on, only isBirthdayNeedUpdate is set; the Bible and Week flags keep
        // whatever the earlier steps or the app left in them.
        if (oldVersion < 6) {
            RealmObjectSchema commonDBSchema = schema.get("CommonDB");
            commonDBSchema.transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.setBoolean("isBirthdayNeedUpdate", true);
                }
            });

            oldVersion++;
        }

        if (oldVersion < 7) {
            RealmObjectSchema commonDBSchema = schema.get("CommonDB");
            commonDBSchema.transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.setBoolean("isBirthdayNeedUpdate", true);
                }
            });
        }
    }
}
