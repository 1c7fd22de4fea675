/*
 * Holds a login, uid and Token together as an immutable value. equals compares all three fields in
 * order through Intrinsics.areEqual, so null fields compare without throwing, and hashCode and
 * toString use the same field order.
 */
package app.rental.model;

import com.google.android.gms.internal.ads.l00;

import kotlin.jvm.internal.Intrinsics;

public final class Auth {

    public final String login;

    public final String uid;

    public final Token token;

    public Auth(String login, String uid, Token token) {
        this.login = login;
        this.uid = uid;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Auth)) {
            return false;
        }

        Auth auth = (Auth) other;
        if (!Intrinsics.areEqual(this.login, auth.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, auth.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, auth.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // login and token are dereferenced here, so this throws NullPointerException if either is
        // null. Equal objects get equal hashes because equals and hashCode use the same three
        // fields.
        return this.token.hashCode() + l00.c(this.uid, this.login.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Auth(login=" + this.login + ", uid=" + this.uid + ", token=" + this.token + ")";
    }
}
