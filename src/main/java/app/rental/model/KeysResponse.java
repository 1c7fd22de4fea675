/*
 * Holds a uid, its list of KeyData and an optional message. Equality and hash cover all three
 * fields, so two responses match only when their lists hold equal keys in the same order.
 */
package app.rental.model;

import java.util.ArrayList;
import java.util.List;

import app.model.KeyData;
import util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class KeysResponse {

    public final String uid;

    public final List<KeyData> keys;

    public final String message;


    /**
     * The ArrayList is stored without copying, so later changes the caller makes to it show
     * through keys and change equals and hashCode. Note that message comes before keys in this
     * parameter list.
     */
    public KeysResponse(String uid, String message, ArrayList keys) {
        this.uid = uid;
        this.keys = keys;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeysResponse)) {
            return false;
        }

        KeysResponse keysResponse = (KeysResponse) other;
        if (!Intrinsics.areEqual(this.uid, keysResponse.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keys, keysResponse.keys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, keysResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.keys.hashCode() + (this.uid.hashCode() * 31)) * 31;
        String text = this.message;
        // message may be null, in which case it adds 0; uid and keys must not be null.
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("KeysResponse(uid=");
        sb.append(this.uid);
        sb.append(", keys=");
        sb.append(this.keys);
        sb.append(", message=");
        return TextUtils2.a(sb, this.message, ")");
    }
}
