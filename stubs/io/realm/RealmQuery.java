// Stand-in for Realm (io.realm): filters the stored objects of one class by field; see README.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final List<E> all;
    private final List<E> earlier = new ArrayList<>();
    private List<E> rows;

    RealmQuery(Realm realm, List<E> rows) {
        this.realm = realm;
        this.all = new ArrayList<>(rows);
        this.rows = rows;
    }

    public RealmQuery<E> or() {
        earlier.addAll(rows);
        rows = new ArrayList<>(all);
        return this;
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

    private List<E> kept() {
        if (earlier.isEmpty()) {
            return rows;
        }
        List<E> kept = new ArrayList<>(all);
        kept.removeIf(row -> !earlier.contains(row) && !rows.contains(row));
        return kept;
    }

    public E findFirst() {
        List<E> kept = kept();
        return kept.isEmpty() ? null : kept.get(0);
    }

    /**
     * Results hold the stored objects themselves in store order and, unlike Realm's, never update
     * live.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, kept());
    }
}
