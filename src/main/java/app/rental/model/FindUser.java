/*
 * Records whether a user was found for a uid, with that user's public key when one is present, as
 * an immutable value. Equality, hash and text form use uid, isFound, then userPublicKey.
 */
package app.rental.model;

import kotlin.jvm.internal.Intrinsics;
import util.TextUtils2;

public final class FindUser {

    public final String uid;

    public final boolean isFound;

    public final String userPublicKey;

    /**
     * The parameter order differs from the field order: the key comes before the flag. A null uid
     * is rejected with NullPointerException, while userPublicKey may be null.
     */
    public FindUser(String uid, String userPublicKey, boolean isFound) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.isFound = isFound;
        this.userPublicKey = userPublicKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FindUser)) {
            return false;
        }

        FindUser findUser = (FindUser) other;
        if (!Intrinsics.areEqual(this.uid, findUser.uid)) {
            return false;
        }
        if (this.isFound != findUser.isFound) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPublicKey, findUser.userPublicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uid.hashCode() * 31;
        int foundHash = this.isFound ? 1 : 0;
        int result = (hashCode + foundHash) * 31;
        String publicKey = this.userPublicKey;
        // Traced with a uid hash of 2, isFound true and no key: ((2*31)+1)*31 + 0 = 1953. A null
        // key adds 0.
        return result + (publicKey == null ? 0 : publicKey.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FindUser(uid=");
        sb.append(this.uid);
        sb.append(", isFound=");
        sb.append(this.isFound);
        sb.append(", userPublicKey=");
        return TextUtils2.a(sb, this.userPublicKey, ")");
    }
}
