/*
 * Copies fresh item data from a server rent-key profile onto the matching locally stored
 * UserProfile, then resumes the suspended worker with success. UpdateRentKeyCallback creates this
 * task and posts it to the main looper.
 */
package com.dravador.gator_gate.utilities;

import androidx.work.ListenableWorker.Result;

import app.model.UserProfile;

import io.realm.Realm;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class RentKeyUpdateTask implements Runnable {
    public final Continuation<Result> callback;
    public final UserProfile rentKey;

    public RentKeyUpdateTask(Continuation<? super Result> callback, UserProfile rentKey) {
        this.callback = (Continuation<Result>)callback;
        this.rentKey = rentKey;
    }

    @Override
    public final void run() {
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // Works on a list copy of every stored UserProfile, not on the live Realm results.
        Iterable iterable = (Iterable) CollectionsKt.toList(realm.where(UserProfile.class).findAll());
        Iterator iterator = iterable.iterator();
        UserProfile target;

        UserProfile next;

        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            } else {
                next = (UserProfile) iterator.next();
                target = rentKey;
                // The match is by profile id; the first equal id wins, and with no match next
                // becomes null.
                if (Intrinsics.areEqual(next.getId(), target.getId())) {
                    break;
                }
            }
        }

        // If no local profile matches, the server items are dropped without any write.
        if (next != null) {
            next.replaceItems(rentKey.getItems());
        }

        // Success is reported even when nothing was updated, because a missing local record is not
        // treated as an error.
        callback.resumeWith(new Result.Success());
    }
}
