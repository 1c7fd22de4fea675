/*
 * Adds one Reminder to the Realm that runs the transaction through copyToRealm, after a null
 * check; the managed copy it returns is not kept.
 */
package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import app.model.Reminder;

public final class SaveSubscriptionTransaction implements Realm.Transaction {
    public final Reminder owner;

    public SaveSubscriptionTransaction(Reminder reminder) {
        this.owner = reminder;
    }

    @Override
    public final void execute(Realm realm) {
        Reminder subscription = this.owner;
        Intrinsics.checkNotNullParameter(subscription, "$subscription");
        realm.copyToRealm(subscription);
    }
}
