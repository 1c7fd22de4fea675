/*
 * Pairs a login and uid with the UserSubscriptionResponse returned for them, as an immutable value
 * whose equality, hash and text form cover all three fields in declaration order.
 */
package app.rental.model;

import com.google.android.gms.internal.ads.l00;

import kotlin.jvm.internal.Intrinsics;

public final class AuthConfirm {

    public final String login;

    public final String uid;

    /**
     * Compared with its own equals, so two confirmations match only when every subscription field
     * matches too.
     */
    public final UserSubscriptionResponse userSubscription;

    public AuthConfirm(String login, String uid, UserSubscriptionResponse userSubscription) {
        this.login = login;
        this.uid = uid;
        this.userSubscription = userSubscription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthConfirm)) {
            return false;
        }

        AuthConfirm authConfirm = (AuthConfirm) other;
        if (!Intrinsics.areEqual(this.login, authConfirm.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, authConfirm.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSubscription, authConfirm.userSubscription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if login or userSubscription is null. uid is passed to l00.c
        // together with the login hash times 31, and the subscription's hash is added to that
        // result.
        return this.userSubscription.hashCode() + l00.c(this.uid, this.login.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AuthConfirm(login=" + this.login + ", uid=" + this.uid + ", userSubscription=" + this.userSubscription + ")";
    }
}
