// Stand-in for Realm (io.realm): a query's result list, holding the stored objects themselves; see README.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    private final transient Realm realm;

    RealmResults(Realm realm, Collection<E> rows) {
        super(rows);
        this.realm = realm;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String[] fields, Sort[] orders) {
        RealmResults<E> sorted = new RealmResults<>(realm, this);
        sorted.sort((a, b) -> {
            for (int i = 0; i < fields.length; i++) {
                Comparable<Object> x = (Comparable<Object>) Realm.get(a, fields[i]);
                Object y = Realm.get(b, fields[i]);
                int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                if (c != 0) {
                    return orders[i] == Sort.ASCENDING ? c : -c;
                }
            }
            return 0;
        });
        return sorted;
    }

    /**
     * Removes them in memory only, with no transaction check as Realm makes; the file changes at
     * the next commit.
     */
    public boolean deleteAllFromRealm() {
        realm.objects.removeAll(this);
        clear();
        return true;
    }
}
