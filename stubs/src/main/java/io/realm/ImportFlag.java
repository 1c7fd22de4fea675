/*
 * Stand-in for Realm Java's io.realm.ImportFlag (Realm's native core does not load on this JVM): the flags
 * copyToRealm takes. The in-memory store keeps objects by reference, so no flag changes what it does.
 */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
