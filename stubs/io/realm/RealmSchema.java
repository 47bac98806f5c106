// Stand-in for Realm (io.realm): the store's classes, by simple class name; see README.
package io.realm;

public class RealmSchema {
    private final Realm realm;

    RealmSchema(Realm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        // Never null here; Realm gives null for a class not in the schema.
        return new RealmObjectSchema(realm, className);
    }
}
