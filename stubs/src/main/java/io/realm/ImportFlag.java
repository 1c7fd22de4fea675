/*
 * Stand-in for Realm Java's io.realm.ImportFlag (Realm's native core does not load on this JVM): the flags
 * copyToRealm takes. The app passes none, so it has none (the in-memory store keeps objects by reference).
 */
package io.realm;

public enum ImportFlag {
}
