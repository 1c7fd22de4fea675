/*
 * Carries a login and uid with an optional numeric error code as an immutable value. Equality and
 * hashing treat the three fields together, and errorCode may be null.
 */
package app.rental.model;

import com.google.android.gms.internal.ads.l00;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFromCall {

    public final String login;

    public final String uid;

    /**
     * Boxed so that null can mark the absence of an error code. equals compares it through
     * Intrinsics.areEqual, which compares values rather than Integer identity.
     */
    public final Integer errorCode;

    public AuthFromCall(String login, String uid, Integer errorCode) {
        this.login = login;
        this.uid = uid;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthFromCall)) {
            return false;
        }

        AuthFromCall authFromCall = (AuthFromCall) other;
        if (!Intrinsics.areEqual(this.login, authFromCall.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, authFromCall.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, authFromCall.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = l00.c(this.uid, this.login.hashCode() * 31, 31);
        Integer code = this.errorCode;
        // A null errorCode adds 0, so a null code and an errorCode of 0, whose hash is also 0,
        // give the same hash while still being unequal.
        return result + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        return "AuthFromCall(login=" + this.login + ", uid=" + this.uid + ", errorCode=" + this.errorCode + ")";
    }
}
