/*
 * Stand-in for Realm Java's io.realm.RealmModel (Realm's native core does not load on this JVM): the marker
 * interface of every object Realm stores.
 */
package io.realm;

public interface RealmModel {
}
