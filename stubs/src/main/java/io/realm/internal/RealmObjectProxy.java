/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (Realm's native core does not load on this
 * JVM): the interface of Realm's generated managed proxies. The in-memory store makes no proxies, so no object
 * implements it; the models' constructors still ask for it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
