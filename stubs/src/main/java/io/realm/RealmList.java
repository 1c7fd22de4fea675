/*
 * Stand-in for Realm Java's io.realm.RealmList (Realm's native core does not load on this JVM): a list field
 * of a model. Once its owner is stored, the list is managed: it may change only inside a write transaction,
 * and an unmanaged object added to it is stored as a managed copy (as Realm does).
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();
    /** The Realm managing this list; null while its owner is unmanaged. */
    Realm realm;

    public RealmList() {
    }

    /** The first item; throws IndexOutOfBoundsException when the list is empty. */
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        if (realm != null) {
            realm.checkInTransaction();
            object = realm.copyIn(object);
        }
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        if (realm != null) {
            realm.checkInTransaction();
            object = realm.copyIn(object);
        }
        items.add(location, object);
        modCount++;
    }

    @Override
    public E remove(int location) {
        if (realm != null) {
            realm.checkInTransaction();
        }
        modCount++;
        return items.remove(location);
    }

    /** Drops a deleted object from the list (Realm removes links to deleted objects). */
    void unlink(Object object) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) == object) {
                items.remove(i);
                modCount++;
            }
        }
    }

    /** Puts back the items a cancelled transaction had changed. */
    void restore(List<E> saved) {
        items.clear();
        items.addAll(saved);
        modCount++;
    }
}
