/*
 * Inserts one KeysHost into the Realm that runs the transaction, after a null check; the managed
 * copy that copyToRealm returns is not kept.
 */
package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import app.model.KeysHost;

public final class SaveGatorTransaction implements Realm.Transaction {
    public final KeysHost owner;

    public SaveGatorTransaction(KeysHost keysHost) {
        this.owner = keysHost;
    }

    @Override
    public final void execute(Realm realm) {
        KeysHost gator = this.owner;
        Intrinsics.checkNotNullParameter(gator, "$gator");
        realm.copyToRealm(gator);
    }
}
