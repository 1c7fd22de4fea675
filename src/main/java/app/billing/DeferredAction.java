/*
 * Runs one of two deferred actions chosen by kind, casting payload to the type that kind needs.
 * Kind 0 completes a ListenerWrapper's deferred with BillingResults.serviceTimeout. Every other
 * kind clears the runner's pending task and starts the next one.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.google.android.gms.internal.ads.ua_2;

import measurement.TaskHolder;
import measurement.TaskRunner;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object payload;

    public DeferredAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A kind-0 payload that is not a ListenerWrapper fails with ClassCastException at
                // the cast two lines below.
                AcknowledgePurchaseResponseListener listener = (AcknowledgePurchaseResponseListener) this.payload;
                ua_2 result = BillingResults.serviceTimeout;
                ListenerWrapper wrapper = (ListenerWrapper) listener;
                wrapper.getClass();
                Intrinsics.checkNotNull(result, "it");
                wrapper.deferred.complete(result);
                break;
            default:
                // pendingTask is set to null before runNext is called, so runNext runs with no
                // pending task recorded.
                TaskRunner taskRunner = ((TaskHolder) this.payload).runner;
                taskRunner.pendingTask = null;
                taskRunner.runNext();
                break;
        }
    }

}
