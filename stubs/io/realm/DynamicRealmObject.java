// Stand-in for Realm (io.realm): a stored object whose fields are set by name in a migration; see README.
package io.realm;

public class DynamicRealmObject {
    private final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    public void setBoolean(String field, boolean value) {
        try {
            object.getClass().getField(field).set(object, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
