/*
 * Replaces the locally stored rented-key profiles with the list from a rent-keys response, then
 * resumes the worker with success. UpdateRentKeysCallback posts this task to the main looper once
 * the server returns a list.
 */
package com.dravador.gator_gate.utilities;

import androidx.work.ListenableWorker.Result;

import app.model.UserProfile;
import app.rental.model.RentKeysResponse;
import app.realm.transactions.ClearRealmTransaction;
import app.realm.transactions.DeleteKeysTransaction;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RentKeysSyncTask implements Runnable {
    public final Continuation<Result> callback;
    public final RentKeysResponse rentKeys;

    public RentKeysSyncTask(RentKeysResponse rentKeysResponse, Continuation<? super Result> callback) {
        this.rentKeys = rentKeysResponse;
        this.callback = (Continuation<Result>)callback;
    }

    @Override
    public final void run() {
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        RealmResults realmResults = realm.where(UserProfile.class).findAll();
        // Stored UserProfile results are cleared first, so the server list is applied to an empty
        // table rather than merged.
        realm.executeTransaction(new ClearRealmTransaction(realmResults));
        List<UserProfile> keys = rentKeys.keys;
        Intrinsics.checkNotNullParameter(keys, "keys");
        Realm realm2 = Realm.getDefaultInstance();
        // A second default Realm instance runs the transaction that applies the response's key
        // list.
        realm2.executeTransaction(new DeleteKeysTransaction(keys, realm2));
        Result result = new Result.Success();
        // Success is reported whatever the list holds, including an empty one.
        callback.resumeWith(result);
    }

}
