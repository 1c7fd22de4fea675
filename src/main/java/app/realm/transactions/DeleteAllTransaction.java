/*
 * Deletes every object of every class from a Realm when the transaction runs.
 */
package app.realm.transactions;

import io.realm.Realm;

public final class DeleteAllTransaction implements Realm.Transaction {
    public final Realm realm;

    public DeleteAllTransaction(Realm realm) {
        this.realm = realm;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        Realm realm = this.realm;
        // Clears the constructor's realm, not the transactionRealm argument.
        realm.deleteAll();
    }
}
