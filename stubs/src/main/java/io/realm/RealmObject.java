/*
 * Stand-in for Realm Java's io.realm.RealmObject (Realm's native core does not load on this JVM): the base of
 * the app's models. An object is managed once the in-memory Realm store holds it, and valid while it does.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The Realm that manages this object; null while the object is unmanaged. */
    Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.checkInTransaction();
        if (!realm.contains(this)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        realm.remove(this);
    }

    /** The Realm managing this object, or null for an unmanaged one. */
    public final Realm getRealm() {
        if (realm != null && !realm.contains(this)) {
            throw new IllegalStateException("the object is already deleted.");
        }
        return realm;
    }
}
