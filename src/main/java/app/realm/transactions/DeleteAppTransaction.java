/*
 * Removes one KeysHost record from its Realm when run; deleteFromRealm needs a managed object.
 */
package app.realm.transactions;

import io.realm.Realm;

import app.model.KeysHost;

public final class DeleteAppTransaction implements Realm.Transaction {
    public final KeysHost owner;

    public DeleteAppTransaction(KeysHost keysHost) {
        this.owner = keysHost;
    }

    @Override
    public final void execute(Realm realm) {
        owner.deleteFromRealm();
    }
}
