/*
 * Inserts one KeyData into the running Realm with copyToRealm; a null owner throws at the check
 * before any write.
 */
package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import app.model.KeyData;

public final class SaveKeyTransaction implements Realm.Transaction {
    public final KeyData owner;

    public SaveKeyTransaction(KeyData keyData) {
        this.owner = keyData;
    }

    @Override
    public final void execute(Realm realm) {
        KeyData key = this.owner;
        Intrinsics.checkNotNullParameter(key, "$key");
        realm.copyToRealm(key);
    }
}
