/*
 * Groups a user login and a temporary key id with a list of hashed codes as a value object.
 * Equality and hashing use the login, the key id and the list, in that order.
 */
package app.rental.model;

import com.google.android.gms.internal.ads.l00;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtherRenterCodes {

    public final String userLogin;

    public final String tempKeyId;

    public final List<String> hashesCodes;

    /**
     * Only userLogin and tempKeyId are null-checked. hashOfCodes is stored as given and must be
     * non-null before hashCode is called, and because it is not copied, edits to it change this
     * object's equality.
     */
    public OtherRenterCodes(String userLogin, String tempKeyId, ArrayList hashOfCodes) {
        Intrinsics.checkNotNullParameter(userLogin, "userLogin");
        Intrinsics.checkNotNullParameter(tempKeyId, "tempKeyId");
        this.userLogin = userLogin;
        this.tempKeyId = tempKeyId;
        this.hashesCodes = hashOfCodes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherRenterCodes)) {
            return false;
        }

        OtherRenterCodes otherRenterCodes = (OtherRenterCodes) other;
        if (!Intrinsics.areEqual(this.userLogin, otherRenterCodes.userLogin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempKeyId, otherRenterCodes.tempKeyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashesCodes, otherRenterCodes.hashesCodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode depends on element order, so the same codes in another order give a
        // different hash and also compare unequal.
        return this.hashesCodes.hashCode() + l00.c(this.tempKeyId, this.userLogin.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "OtherRenterCodes(userLogin=" + this.userLogin + ", tempKeyId=" + this.tempKeyId + ", hashesCodes=" + this.hashesCodes + ")";
    }
}
