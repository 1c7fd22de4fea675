/*
 * Copies each UserProfile in the list into the Realm given to the constructor, one copyToRealm
 * call per element with an empty set of import flags. Every element must be a UserProfile or the
 * loop's cast throws. An empty list writes nothing.
 */
package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.ImportFlag;

import java.util.List;

import app.model.UserProfile;

public final class DeleteKeysTransaction implements Realm.Transaction {
    public final List owner;
    public final Realm realm;

    public DeleteKeysTransaction(List list, Realm realm) {
        this.owner = list;
        this.realm = realm;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        List keys = owner;
        Intrinsics.checkNotNullParameter(keys, "$keys");
        for (UserProfile key : (List<UserProfile>) keys) {
            ImportFlag[] flags = new ImportFlag[0];
            realm.copyToRealm(key, flags);
        }
    }
}
