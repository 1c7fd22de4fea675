/*
 * Realm transaction that empties one KeyData's renters list. Clearing a RealmList only unlinks the
 * KeyRecord objects; it does not delete them.
 */
package app.model;

import io.realm.Realm;

public final class ClearRentersTransaction implements Realm.Transaction {
    public final KeyData owner;

    public ClearRentersTransaction(KeyData keyData) {
        this.owner = keyData;
    }

    @Override
    public final void execute(Realm realm) {
        KeyData keyData = this.owner;
        keyData.k().clear();
    }
}
