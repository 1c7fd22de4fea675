/*
 * Realm transaction that appends one KeyRecord to a KeyData's renters list. The append only
 * persists because Realm calls execute inside its write transaction.
 */
package app.model;

import io.realm.Realm;

public final class AddRenterTransaction implements Realm.Transaction {
    public final KeyData owner;
    public final KeyRecord renter;

    public AddRenterTransaction(KeyData keyData, KeyRecord renter) {
        this.owner = keyData;
        this.renter = renter;
    }

    @Override
    public final void execute(Realm realm) {
        KeyData keyData = this.owner;
        KeyRecord renter = this.renter;
        keyData.k().add(renter);
    }
}
