/*
 * Copies fresh photo data from a server key record onto the matching locally stored key, then
 * resumes a suspended worker coroutine. UpdateKeyCallback creates it with the server's key and
 * posts it to the main looper. The task looks up the local key by user id, replaces that key's
 * photos, and resumes the continuation with success.
 */
package com.dravador.gator_gate.utilities;

import androidx.work.ListenableWorker.Result;

import app.model.KeyData;

import io.realm.Realm;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class KeyUpdateTask implements Runnable {
    public final Continuation<Result> callback;
    public final KeyData key;

    public KeyUpdateTask(Continuation<? super Result> callback, KeyData key) {
        this.callback = (Continuation<Result>)callback;
        this.key = key;
    }

    @Override
    public final void run() {
        Result result;
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // Copies every stored KeyData into a list, so the loop below walks a snapshot rather than
        // the live query results.
        Iterable iterable = (Iterable) CollectionsKt.toList(realm.where(KeyData.class).findAll());
        Iterator iterator = iterable.iterator();
        KeyData target;

        KeyData next;

        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            } else {
                next = (KeyData) iterator.next();
                target = key;
                // Stops at the first stored key whose user id equals the incoming one; if nothing
                // matches, next ends up null.
                if (Intrinsics.areEqual(next.getUserId(), target.getUserId())) {
                    break;
                }
            }
        }

        // With no local match, nothing is written, but the worker still gets success.
        if (next != null) {
            next.replacePhotos(key.getPhotos());
        }
        result = new Result.Success();

        // Resuming here wakes the suspended doWork, and this value becomes the worker's result.
        callback.resumeWith(result);
    }
}
