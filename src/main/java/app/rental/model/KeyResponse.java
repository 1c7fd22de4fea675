/*
 * Wraps one KeyData with the uid it belongs to as an immutable value, compared and hashed over
 * both fields.
 */
package app.rental.model;

import app.model.KeyData;

import kotlin.jvm.internal.Intrinsics;

public final class KeyResponse {

    public final String uid;

    /**
     * Compared through KeyData's own equals and hashCode, so those two methods must agree for
     * KeyResponse to work correctly as a hash key.
     */
    public final KeyData key;


    public KeyResponse(String uid, KeyData key) {
        this.uid = uid;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyResponse)) {
            return false;
        }

        KeyResponse keyResponse = (KeyResponse) other;
        if (!Intrinsics.areEqual(this.uid, keyResponse.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, keyResponse.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both uid and key are dereferenced, so neither may be null when hashing.
        return this.key.hashCode() + (this.uid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KeyResponse(uid=" + this.uid + ", key=" + this.key + ")";
    }
}
