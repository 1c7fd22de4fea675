/*
 * Copies the schedule fields of one Reminder onto another inside a Realm write. Interval, start
 * date, end date, enabled flag and message are read from subscription and written to owner, in
 * that order. A null start date, end date or message throws at its check before that setter runs,
 * so the setters before it have already changed the target.
 */
package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import java.util.Date;

import app.model.Reminder;

public final class CopySubscriptionTransaction implements Realm.Transaction {
    public final Reminder owner;
    public final Reminder subscription;

    public CopySubscriptionTransaction(Reminder target, Reminder source) {
        this.owner = target;
        this.subscription = source;
    }

    @Override
    public final void execute(Realm realm) {
        Reminder newSubscription = this.subscription;
        Intrinsics.checkNotNullParameter(newSubscription, "$subscription");
        int interval = newSubscription.getInterval();
        Reminder target = this.owner;
        target.setInterval(interval);
        Date startDate = newSubscription.getStartDate();
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        target.setStartDate(startDate);
        Date endDate = newSubscription.getEndDate();
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        target.setEndDate(endDate);
        target.setEnabled(newSubscription.isEnabled());
        String message = newSubscription.getMessage();
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        target.setMessage(message);
    }
}
