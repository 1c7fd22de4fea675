/*
 * Reconciles the KeyData stored in Realm with a key list from the server. Each incoming key gets a
 * description from its coordinates and is saved. Then each stored key is matched by userId: keys
 * with no match are deleted, and matched keys have their renters replaced with the incoming key's
 * renters. Last, the completion receives every stored KeyData and the session error. A null list
 * skips the reconciliation and only reports what is stored.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

import app.keys.remote.ApiError;
import app.model.ClearRentersTransaction;
import app.model.AddRenterTransaction;
import app.model.KeyData;
import app.model.KeyRecord;
import app.realm.transactions.DeleteKeyTransaction2;
import io.realm.Realm;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;

public final class RealmKeysSyncTask implements Runnable {
    public final List keys;
    public final KeyManager owner;
    public final kotlin.jvm.functions.Function2 completion;
    public final ApiError session;

    public RealmKeysSyncTask(List keys, KeyManager owner, kotlin.jvm.functions.Function2 completion, ApiError session) {
        this.keys = keys;
        this.owner = owner;
        this.completion = completion;
        this.session = session;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        kotlin.jvm.functions.Function2 completion = this.completion;
        Intrinsics.checkNotNullParameter(completion, "$completion");
        List keys = this.keys;
        if (keys != null) {
            for (KeyData keyData : (List<KeyData>) keys) {
                String address = KeyManager.getAddressFromLocation(keyData.getLatitude(), keyData.getLongitude());
                if (address == null) {
                    // A failed location lookup gives an empty description rather than null.
                    address = "";
                }
                keyData.setDescription(address);
                KeyManager.saveKey(keyData);
            }
            Realm realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "realm");
            // toList takes a snapshot, so deleting rows inside the loop does not change the
            // sequence being iterated.
            for (KeyData keyData : CollectionsKt.toList(realm.where(KeyData.class).findAll())) {
                Iterator iterator = ((Iterable) keys).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((KeyData) candidate).getUserId(), keyData.getUserId()));
                KeyData existing = (KeyData) candidate;
                if (existing == null) {
                    Intrinsics.checkNotNullParameter(keyData, "key");
                    Realm.getDefaultInstance().executeTransaction(new DeleteKeyTransaction2(keyData));
                } else {
                    // Clears only when there is something to clear, which avoids an empty
                    // transaction.
                    if (!keyData.getRenters().isEmpty()) {
                        keyData.getRealm().executeTransaction(new ClearRentersTransaction(keyData));
                    }
                    RealmList renters = existing.getRenters();
                    Intrinsics.checkNotNullParameter(renters, "renters");
                    // One transaction per renter. Example: stored renters [A, B] and incoming [C]
                    // end as [C] after one clear and one add.
                    for (KeyRecord renter : (RealmList<KeyRecord>) renters) {
                        Intrinsics.checkNotNullParameter(renter, "renter");
                        keyData.getRealm().executeTransaction(new AddRenterTransaction(keyData, renter));
                    }
                }
            }
        }
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // Runs whether or not `keys` was null, passing the current Realm contents and the session
        // unchanged.
        completion.invoke(CollectionsKt.toList(realm.where(KeyData.class).findAll()), session);
    }
}
