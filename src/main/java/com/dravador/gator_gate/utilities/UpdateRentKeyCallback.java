/*
 * Handles the server's answer to a single rent-key request from UpdateRentKeyWorker. A null
 * response fails the worker right away. Otherwise RentKeyUpdateTask is posted to the main looper,
 * and that task merges the items and resumes the worker.
 */
package com.dravador.gator_gate.utilities;

import android.os.Handler;
import android.os.Looper;

import androidx.work.ListenableWorker.Result;

import app.keys.remote.ApiError;
import app.rental.model.RentKeyResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UpdateRentKeyCallback extends Lambda implements Function2 {
    public final Continuation<Result> continuation;

    public UpdateRentKeyCallback(SafeContinuation continuation) {
        super(2);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RentKeyResponse response = (RentKeyResponse) p1;
        ApiError param = (ApiError) p2;

        Continuation<Result> callback = this.continuation;

        // The error object is ignored; retry is never chosen on this path.
        if (response == null) {
            callback.resumeWith(new Result.Failure());
            return Unit.INSTANCE;
        }

        // The resume happens inside the posted task, after the Realm update, not in this method.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new RentKeyUpdateTask(callback, response.key));

        return Unit.INSTANCE;
    }
}
