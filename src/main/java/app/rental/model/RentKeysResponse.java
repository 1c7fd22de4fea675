/*
 * Holds a uid with a list of UserProfile entries. Equality needs equal uids and lists holding
 * equal profiles in the same order, and the hash combines both fields.
 */
package app.rental.model;

import java.util.ArrayList;
import java.util.List;

import app.model.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class RentKeysResponse {

    public final String uid;

    public final List<UserProfile> keys;

    /**
     * The list is kept by reference, so later edits the caller makes to it change this object's
     * equals and hashCode results.
     */
    public RentKeysResponse(String uid, ArrayList keys) {
        this.uid = uid;
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RentKeysResponse)) {
            return false;
        }

        RentKeysResponse rentKeysResponse = (RentKeysResponse) other;
        if (!Intrinsics.areEqual(this.uid, rentKeysResponse.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keys, rentKeysResponse.keys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With an empty keys list the list hash is 1, so the result is 1 + uid hash * 31. keys
        // must be non-null.
        return this.keys.hashCode() + (this.uid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RentKeysResponse(uid=" + this.uid + ", keys=" + this.keys + ")";
    }
}
