/*
 * Stores one UserProfile in the Realm that runs the transaction; owner is null-checked first and
 * the returned managed copy is discarded.
 */
package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import app.model.UserProfile;

public final class SaveRentKeyTransaction implements Realm.Transaction {
    public final UserProfile owner;

    public SaveRentKeyTransaction(UserProfile userProfile) {
        this.owner = userProfile;
    }

    @Override
    public final void execute(Realm realm) {
        UserProfile key = this.owner;
        Intrinsics.checkNotNullParameter(key, "$key");
        realm.copyToRealm(key);
    }
}
