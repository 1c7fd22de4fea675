/*
 * Stand-in for Realm Java's io.realm.RealmQuery (Realm's native core does not load on this JVM): a query on
 * one model class of the in-memory Realm store.
 */
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        realm.checkAllowQueries();
        return new RealmResults<>(realm, clazz);
    }

    public E findFirst() {
        realm.checkAllowQueries();
        List<E> rows = realm.rows(clazz);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
