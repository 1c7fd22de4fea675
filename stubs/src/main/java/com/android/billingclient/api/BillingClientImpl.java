// Stand-in for Play Billing's BillingClientImpl (com.android.billingclient:billing 4.0.0): the client behind
// BillingClient. It talks to the billing service stand-in billingsupport.BillingService in process (there is no
// Play Store here), which answers unpaid unless a test put a purchase there. Results reach the listeners on the
// main thread, as with the library. The public fields and the methods a()..d() keep the names the decompiled
// (inlined) billing code uses: a = connection state, b = library version, c = main-thread handler, d = the
// PURCHASES_UPDATED broadcast manager, e = context,
// f = the service while connected, g = the service connection, h, j, k, m, n, o = what the service supports, p = pending
// purchases enabled; a() = isReady, b() = the caller's handler, c() = the result for a call that cannot run,
// d(callable, timeout, onTimeout, handler) = run a service call in the background with a timeout.
package com.android.billingclient.api;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import billingsupport.BillingHelper;
import billingsupport.BillingService;

import f2.BillingContext;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";

    public int a = ConnectionState.DISCONNECTED;
    public final String b = "4.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final BillingContext d;
    public final Context e;
    public BillingService f;
    public ServiceConnection g;
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public final boolean p;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    private ExecutorService executor;

    public BillingClientImpl(boolean pendingPurchasesEnabled, Context context, PurchasesUpdatedListener listener) {
        this.p = pendingPurchasesEnabled;
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = listener;
        this.d = new BillingContext(e, listener);
        BillingService.register(this);
    }

    /** Connected to the service: what it supports (all of API 3 to 12 for the stand-in service). */
    public final void connected(BillingService service) {
        f = service;
        a = ConnectionState.CONNECTED;
        h = j = k = m = n = o = true;
    }

    public final boolean a() {
        return isReady();
    }

    public final Handler b() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    public final BillingResult c() {
        return (a == ConnectionState.DISCONNECTED || a == ConnectionState.CLOSED)
                ? result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")
                : result(BillingResponseCode.ERROR, "An internal error occurred.");
    }

    public final Future d(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        synchronized (this) {
            if (executor == null) {
                executor = Executors.newFixedThreadPool(BillingHelper.initValue);
            }
        }
        try {
            Future future = executor.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    BillingHelper.logWarning(TAG, "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception ex) {
            BillingHelper.logWarning(TAG, "Async task throws exception " + ex);
            return null;
        }
    }

    public final boolean isReady() {
        return a == ConnectionState.CONNECTED && f != null;
    }

    @Override
    public final void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.onAcknowledgePurchaseResponse(c());
            return;
        }
        if (params.getPurchaseToken() == null || params.getPurchaseToken().isEmpty()) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token."));
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("playBillingLibraryVersion", b);
        Bundle answer = f.acknowledgePurchase(e.getPackageName(), params.getPurchaseToken(), extra);
        BillingResult result = result(BillingHelper.getResponseCode(TAG, answer), BillingHelper.readDebugMessage(TAG, answer));
        c.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** Tells this client's listener about purchases the service completed (the PURCHASES_UPDATED broadcast). */
    public final void purchasesUpdated(BillingResult result, List<Purchase> purchases) {
        c.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, purchases));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
