/*
 * Handles the server's answer to a single-key request from UpdateKeyWorker. A null response
 * resumes the worker with failure right away. Otherwise KeyUpdateTask is posted to the main
 * looper, and that task resumes the worker.
 */
package com.dravador.gator_gate.utilities;

import android.os.Handler;
import android.os.Looper;

import androidx.work.ListenableWorker.Result;

import app.keys.remote.ApiError;
import app.rental.model.KeyResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UpdateKeyCallback extends Lambda implements Function2 {
    public final Continuation<Result> continuation;

    public UpdateKeyCallback(SafeContinuation continuation) {
        super(2);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        KeyResponse response = (KeyResponse) p1;
        ApiError param = (ApiError) p2;

        Continuation<Result> callback = this.continuation;

        // The ApiError is not inspected here; any missing response ends as a plain failure.
        if (response == null) {
            callback.resumeWith(new Result.Failure());
            return Unit.INSTANCE;
        }

        // The continuation is handed to the posted task, so the worker stays suspended until that
        // task has run.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new KeyUpdateTask(callback, response.key));

        return Unit.INSTANCE;
    }
}
