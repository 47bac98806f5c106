// Stand-in for Realm (io.realm): filters the stored objects of one class by field; see README.
package io.realm;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final List<E> rows;

    RealmQuery(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        rows.removeIf(row -> !Objects.equals(Realm.get(row, field), value));
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        rows.removeIf(row -> !Objects.equals(Realm.get(row, field), value));
        return this;
    }

    public RealmQuery<E> between(String field, Date from, Date to) {
        rows.removeIf(row -> {
            Date date = (Date) Realm.get(row, field);
            return date == null || date.before(from) || date.after(to);
        });
        return this;
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, rows);
    }
}
