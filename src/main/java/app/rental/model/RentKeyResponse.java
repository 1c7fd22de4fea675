/*
 * Wraps one UserProfile with a uid as an immutable value, compared and hashed over uid and then
 * key.
 */
package app.rental.model;

import app.model.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class RentKeyResponse {

    public final String uid;

    public final UserProfile key;


    /**
     * Arguments come as key then uid, the reverse of the field order, so callers must pass the
     * profile first.
     */
    public RentKeyResponse(UserProfile key, String uid) {
        this.uid = uid;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RentKeyResponse)) {
            return false;
        }

        RentKeyResponse rentKeyResponse = (RentKeyResponse) other;
        if (!Intrinsics.areEqual(this.uid, rentKeyResponse.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, rentKeyResponse.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null in either throws NullPointerException.
        return this.key.hashCode() + (this.uid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RentKeyResponse(uid=" + this.uid + ", key=" + this.key + ")";
    }
}
