/*
 * Deletes one KeyData record from its Realm when run. The Kotlin null check throws on a null owner
 * before deleteFromRealm is called.
 */
package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmObject;

import app.model.KeyData;

public final class DeleteKeyTransaction2 implements Realm.Transaction {
    public final KeyData owner;

    public DeleteKeyTransaction2(KeyData keyData) {
        this.owner = keyData;
    }

    @Override
    public final void execute(Realm realm) {
        RealmObject key = this.owner;
        Intrinsics.checkNotNullParameter(key, "$key");
        key.deleteFromRealm();
    }
}
