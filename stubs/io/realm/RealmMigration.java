// Stand-in for Realm (io.realm): migration run when a store saved with an older schema version opens; see README.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
