/*
 * Reconciles the locally stored AccessKeys with a server list, then reports the resulting local
 * list. Server keys with no local key of the same keyId, rentId and ownerId are inserted through
 * ResultCallbackAdapter transactions. Local keys whose rentId appears on no server key are deleted
 * through DeleteKeyTransaction. When the server list is null, both steps are skipped and
 * completion just receives the current local keys.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

import app.model.AccessKey;
import app.sendkey.ResultCallbackAdapter;
import app.realm.transactions.DeleteKeyTransaction;
import io.realm.Realm;
import kotlin.collections.CollectionsKt;

public final class KeySyncRunnable implements Runnable {
    public final List serverKeys;
    public final KeyManager owner;
    public final kotlin.jvm.functions.Function1 completion;

    public KeySyncRunnable(List serverKeys, KeyManager owner, kotlin.jvm.functions.Function1 completion) {
        this.serverKeys = serverKeys;
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.functions.Function1 completionCallback = completion;
        Intrinsics.checkNotNullParameter(completionCallback, "$completion");
        List serverKeys = this.serverKeys;

        if (serverKeys != null) {
            // Store server keys that are not present locally
            Iterator iterator = serverKeys.iterator();
            while (iterator.hasNext()) {
                AccessKey serverKey = (AccessKey) iterator.next();
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "realm");
                // Re-read from Realm for every server key rather than once, so each comparison
                // uses the store as it is at that point.
                Iterable list = CollectionsKt.toList(realm.where(AccessKey.class).findAll());
                Iterator iterator2 = list.iterator();

                AccessKey matchedKey = null;
                boolean matchFound = false;
                while (iterator2.hasNext()) {
                    Object current = iterator2.next();
                    AccessKey localKey = (AccessKey) current;
                    // All three ids must match, so a server key sharing only the rentId with a
                    // local key is inserted as a new record.
                    if (Intrinsics.areEqual(localKey.getKeyId(), serverKey.getKeyId()) && Intrinsics.areEqual(localKey.getRentId(), serverKey.getRentId()) && Intrinsics.areEqual(localKey.getOwnerId(), serverKey.getOwnerId())) {
                        matchFound = true;
                    }
                    if (matchFound) {
                        matchedKey = (AccessKey) current;
                        break;
                    }
                }

                // Only missing keys are written; a matching local key is left untouched even if
                // its other fields differ from the server's.
                if (matchedKey == null) {
                    Intrinsics.checkNotNullParameter(serverKey, "key");
                    Realm insertRealm = Realm.getDefaultInstance();
                    insertRealm.executeTransaction(new ResultCallbackAdapter(serverKey));
                    insertRealm.close();
                }
                realm.close();
            }

            // Remove local keys that the server no longer returns
            Realm realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "realm");
            Iterable localList = CollectionsKt.toList(realm.where(AccessKey.class).findAll());
            Iterator iterator3 = localList.iterator();

            while (iterator3.hasNext()) {
                Object itemObj = iterator3.next();
                AccessKey rentKey = (AccessKey) itemObj;
                List serverList = serverKeys;

                AccessKey matchingKey = null;
                boolean nameMatches = false;
                for (Object serverItem : (Iterable) serverList) {
                    AccessKey candidate = (AccessKey) serverItem;
                    // Deletion matches on rentId alone. Example: the server has rentId R with
                    // keyId K2 and the local store has R with K1; K1 is kept here, and K2 was
                    // inserted above, leaving both.
                    if (Intrinsics.areEqual(candidate.getRentId(), rentKey.getRentId())) {
                        nameMatches = true;
                    }
                    if (nameMatches) {
                        matchingKey = (AccessKey) serverItem;
                        break;
                    }
                }

                if (matchingKey == null) {
                    Intrinsics.checkNotNullParameter(rentKey, "rentKey");
                    Realm deleteRealm = Realm.getDefaultInstance();
                    deleteRealm.executeTransaction(new DeleteKeyTransaction(rentKey));
                    deleteRealm.close();
                }
            }
            realm.close();
        }

        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // Read after both passes, so completion sees every insertion and deletion made here.
        Iterable finalKeys = CollectionsKt.toList(realm.where(AccessKey.class).findAll());
        completionCallback.invoke(finalKeys);
    }
}
