/*
 * Deletes one AccessKey from its Realm when the transaction runs. A null owner fails the Kotlin
 * null check with an exception before the delete is reached.
 */
package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmObject;

import app.model.AccessKey;

public final class DeleteKeyTransaction implements Realm.Transaction {
    public final AccessKey owner;

    public DeleteKeyTransaction(AccessKey accessKey) {
        this.owner = accessKey;
    }

    @Override
    public final void execute(Realm realm) {
        RealmObject rentKey = this.owner;
        Intrinsics.checkNotNullParameter(rentKey, "$rentKey");
        rentKey.deleteFromRealm();
    }
}
