package app.realm.transactions;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Holds results given to the constructor; owner is cast back to RealmResults when execute runs.
 */
public final class ClearRealmTransaction implements Realm.Transaction {
    public final Object owner;

    public ClearRealmTransaction(RealmResults results) {
        this.owner = results;
    }

    @Override
    public final void execute(Realm realm) {
        RealmResults results = (RealmResults) owner;
        results.deleteAllFromRealm();
    }
}
