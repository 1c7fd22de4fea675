package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.f0_2;

import app.model.Reminder;

public final class SaveSubscriptionTransaction implements f0_2.a_2 {
    public final Reminder owner;

    public SaveSubscriptionTransaction(Reminder reminder) {
        this.owner = reminder;
    }

    @Override
    public final void b(f0_2 realm) {
        Reminder subscription = this.owner;
        Intrinsics.checkNotNullParameter(subscription, "$subscription");
        // Passes the whole reminder to realm.y; CopySubscriptionTransaction instead copies fields
        // onto an existing reminder.
        realm.y(subscription);
    }
}
