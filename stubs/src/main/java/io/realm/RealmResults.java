/*
 * Stand-in for Realm Java's io.realm.RealmResults (Realm's native core does not load on this JVM): the live
 * result of a query on the in-memory Realm store; it reads the store again after each change. Iterators run
 * over the objects found when they were made.
 */
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private List<E> rows;
    private int version;

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private List<E> rows() {
        if (rows == null || version != realm.version) {
            version = realm.version;
            rows = Collections.unmodifiableList(realm.rows(clazz));
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    /** Deletes every object of these results from the Realm; true when there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> found = rows();
        for (E object : found) {
            realm.remove(object);
        }
        return !found.isEmpty();
    }
}
