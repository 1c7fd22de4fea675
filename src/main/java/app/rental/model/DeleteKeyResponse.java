/*
 * Pairs a uid with a key id as an immutable value. Equality needs both strings to match, and
 * hashing combines them in the same order.
 */
package app.rental.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteKeyResponse {

    public final String uid;

    public final String keyId;

    public DeleteKeyResponse(String uid, String keyId) {
        this.uid = uid;
        this.keyId = keyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteKeyResponse)) {
            return false;
        }

        DeleteKeyResponse deleteKeyResponse = (DeleteKeyResponse) other;
        if (!Intrinsics.areEqual(this.uid, deleteKeyResponse.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyId, deleteKeyResponse.keyId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: with a uid hash of 2 and a keyId hash of 5 the result is 5
        // + 2*31 = 67. Both fields must be non-null here.
        return this.keyId.hashCode() + (this.uid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeleteKeyResponse(uid=" + this.uid + ", keyId=" + this.keyId + ")";
    }
}
