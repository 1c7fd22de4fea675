/*
 * Handles the server's answer to a rented-keys list request. On success it posts RentKeysSyncTask
 * to the main looper, which replaces the stored profiles and resumes the worker. On failure it
 * turns the ApiError's type into a WorkManager result through a lookup table, so one kind of error
 * asks WorkManager to retry and every other kind fails.
 */
package com.dravador.gator_gate.utilities;

import android.os.Handler;
import android.os.Looper;

import androidx.work.ListenableWorker.Result;

import errors.ErrorCodeTable;
import app.keys.remote.ApiError;
import app.rental.model.RentKeysResponse;
import u.ErrorKindMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UpdateRentKeysCallback extends Lambda implements Function2 {
    public final Continuation<Result> continuation;

    public UpdateRentKeysCallback(SafeContinuation continuation) {
        super(2);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RentKeysResponse response = (RentKeysResponse) p1;
        ApiError failure = (ApiError) p2;

        Continuation<Result> callback = this.continuation;
        Handler handler;

        if (response == null) {
            // An error type of 0 means no error kind is known
            int errorType = failure != null ? failure.errorType : 0;
            // A nonzero type is mapped to an ordinal and looked up in the table; for example
            // ordinal 3 gives code 2, which means Retry. Ordinals with no set entry read 0 and
            // fall to the default Failure, as does a missing error (code -1).
            int code = errorType == 0 ? -1 : ResultCodeMap.codeByOrdinal[ErrorKindMapper.ordinal(errorType)];
            Result result;
            // Of all the codes, only 2 gives Retry; 1, 3, 4, 5 and every unlisted value end as
            // Failure.
            switch (code) {
                case 1:
                    result = new Result.Failure();
                    break;
                case 2:
                    result = new Result.Retry();
                    break;
                case 3:
                    result = new Result.Failure();
                    break;
                case 4:
                    result = new Result.Failure();
                    break;
                case 5:
                    result = new Result.Failure();
                    break;
                default:
                    result = new Result.Failure();
            }
            callback.resumeWith(result);
        } else {
            handler = new Handler(Looper.getMainLooper());
            handler.post(new RentKeysSyncTask(response, callback));
        }

        return Unit.INSTANCE;
    }

    /**
     * The table is sized by the number of ErrorCodeTable values and indexed by ordinal. It fills
     * indices 0, 3, 5, 6 and 7 with codes 1 to 5, so the enum needs at least eight values or class
     * initialization throws.
     */
    public final class ResultCodeMap {
        public static final int[] codeByOrdinal;

        static {
            int[] result = new int[ErrorCodeTable._values().length];
            result[0] = 1;
            result[3] = 2;
            result[5] = 3;
            result[6] = 4;
            result[7] = 5;
            codeByOrdinal = result;
        }
    }
}
