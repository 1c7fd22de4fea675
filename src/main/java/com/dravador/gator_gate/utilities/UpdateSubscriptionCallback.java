/*
 * Turns the server's subscription answer into a Reminder and posts SubscriptionSaveTask to the
 * main looper; that task saves it and resumes UpdateSubscriptionWorker with success. A null
 * response is not treated as failure. Each field falls back to a default instead, so a Reminder is
 * always saved.
 */
package com.dravador.gator_gate.utilities;

import android.os.Handler;
import android.os.Looper;

import androidx.work.ListenableWorker.Result;

import app.model.Reminder;
import app.keys.remote.ApiError;
import app.rental.model.UserSubscriptionResponse;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UpdateSubscriptionCallback extends Lambda implements Function2 {
    public final Continuation<Result> continuation;

    public UpdateSubscriptionCallback(SafeContinuation continuation) {
        super(2);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UserSubscriptionResponse response = (UserSubscriptionResponse) p1;
        ApiError param = (ApiError) p2;

        Reminder subscription = new Reminder();
        Date date;

        // A missing response or creation date falls back to the current time; the end date below
        // uses the same rule.
        date = response != null ? response.dateOfCreate : null;
        if (date == null) {
            date = new Date();
        }
        subscription.setStartDate(date);

        date = response != null ? response.dateEnd : null;
        if (date == null) {
            date = new Date();
        }
        subscription.setEndDate(date);
        // With no response, the saved subscription is disabled.
        subscription.setEnabled(response != null ? response.isActive : false);
        // The key count from the server fills the interval field, and 3 is used when there is no
        // response.
        subscription.setInterval(response != null ? response.numberOfKeysAvailableToTheUser : 3);

        String id = response != null ? response.subscriptionId : null;
        if (id == null) {
            // A missing subscription id is stored as the message "default".
            id = "default";
        }
        subscription.setMessage(id);

        Handler handler = new Handler(Looper.getMainLooper());
        // The ApiError is never checked, so a failed request still saves the default values and
        // reports success.
        handler.post(new SubscriptionSaveTask(subscription, continuation));

        return Unit.INSTANCE;
    }
}
