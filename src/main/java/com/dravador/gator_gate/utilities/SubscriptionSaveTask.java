/*
 * Stores the subscription built by UpdateSubscriptionCallback as the single Reminder record in
 * Realm, then resumes the worker with success. It writes a new record when none exists and
 * otherwise copies the new values onto the first one stored.
 */
package com.dravador.gator_gate.utilities;

import androidx.work.ListenableWorker.Result;

import app.model.Reminder;
import app.realm.transactions.CopySubscriptionTransaction;
import app.realm.transactions.SaveSubscriptionTransaction;

import io.realm.Realm;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSaveTask implements Runnable {
    public final Reminder subscription;
    public final Continuation<Result> callback;

    public SubscriptionSaveTask(Reminder subscription, Continuation<? super Result> callback) {
        this.subscription = subscription;
        this.callback = (Continuation<Result>)callback;
    }

    @Override
    public final void run() {
        Reminder subscription;
        Result result;
        subscription = this.subscription;
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // Only the first Reminder is considered, so one record is kept up to date instead of
        // adding a new one each sync.
        Reminder save = (Reminder) realm.where(Reminder.class).findFirst();
        if (save == null) {
            realm.executeTransaction(new SaveSubscriptionTransaction(subscription));
        } else {
            realm.executeTransaction(new CopySubscriptionTransaction(save, subscription));
        }
        // The Realm instance is closed before resuming, so the write is finished once the worker
        // sees its result.
        realm.close();

        result = new Result.Success();
        this.callback.resumeWith(result);
    }
}
