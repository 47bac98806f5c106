// Stand-in for Realm (io.realm): one class of the store, to transform its stored objects; see README.
package io.realm;

public class RealmObjectSchema {
    private final Realm realm;
    private final String className;

    RealmObjectSchema(Realm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject object : realm.objects) {
            if (object.getClass().getSimpleName().equals(className)) {
                function.apply(new DynamicRealmObject(object));
            }
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
