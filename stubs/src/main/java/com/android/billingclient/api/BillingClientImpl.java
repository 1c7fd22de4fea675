// Stand-in for Play Billing's BillingClientImpl (com.android.billingclient:billing 4.0.0): the client behind
// BillingClient. It talks to the billing service stand-in billingsupport.BillingService in process (there is no
// Play Store here), which answers unpaid unless a test put a purchase there. Results reach the listeners on the
// main thread, as with the library. The public fields and the methods a()..d() keep the names the decompiled
// (inlined) billing code uses: a = connection state, b = library version, c = main-thread handler, d = the
// PURCHASES_UPDATED broadcast manager, e = context,
// f = the service while connected, g = the service connection, h..p = what the service supports (p = pending
// purchases enabled); a() = isReady, b() = the caller's handler, c() = the result for a call that cannot run,
// d(callable, timeout, onTimeout, handler) = run a service call in the background with a timeout.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.billing.PurchaseIntentCallable;

import billingsupport.BillingHelper;
import billingsupport.BillingService;

import f2.BillingContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;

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
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean l;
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
        h = i = j = k = l = m = n = o = true;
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

    @Override
    public final int getConnectionState() {
        return a;
    }

    @Override
    public final boolean isReady() {
        return a == ConnectionState.CONNECTED && f != null;
    }

    @Override
    public final void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        if (a == ConnectionState.CLOSED) {
            listener.onBillingSetupFinished(result(BillingResponseCode.SERVICE_DISCONNECTED, "Client was already closed and can't be reused."));
            return;
        }
        connected(BillingService.instance);
        c.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public final void endConnection() {
        a = ConnectionState.CLOSED;
        f = null;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    @Override
    public final void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onSkuDetailsResponse(c(), null);
            return;
        }
        Bundle answer = f.getSkuDetails(e.getPackageName(), params.getSkuType(), params.getSkusList());
        int code = BillingHelper.getResponseCode(TAG, answer);
        List<SkuDetails> details = new ArrayList<>();
        if (code == BillingResponseCode.OK) {
            try {
                for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                    details.add(new SkuDetails(json));
                }
            } catch (JSONException ex) {
                code = BillingResponseCode.ERROR;
                details = null;
            }
        }
        BillingResult result = result(code, BillingHelper.readDebugMessage(TAG, answer));
        List<SkuDetails> list = details;
        c.post(() -> listener.onSkuDetailsResponse(result, list));
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onQueryPurchasesResponse(c(), new ArrayList<>());
            return;
        }
        Bundle answer = f.getPurchases(e.getPackageName(), skuType);
        List<Purchase> purchases = new ArrayList<>();
        int code = read(answer, purchases, null);
        BillingResult result = result(code, BillingHelper.readDebugMessage(TAG, answer));
        c.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    @Override
    public final void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        if (!isReady()) {
            listener.onPurchaseHistoryResponse(c(), null);
            return;
        }
        Bundle answer = f.getPurchaseHistory(e.getPackageName(), skuType);
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        int code = read(answer, null, records);
        BillingResult result = result(code, BillingHelper.readDebugMessage(TAG, answer));
        c.post(() -> listener.onPurchaseHistoryResponse(result, code == BillingResponseCode.OK ? records : null));
    }

    /**
     * Launches the purchase flow of the first SKU. The Play Store's purchase screen is not there: the flow
     * stays pending until a test adds the purchase to the billing service stand-in, which then tells the
     * PurchasesUpdatedListener.
     */
    @Override
    public final BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return c();
        }
        SkuDetails details = params.getSkuDetailsList().get(0);
        Bundle answer;
        try {
            answer = (Bundle) new PurchaseIntentCallable(this, details, details.getType()).call();
        } catch (Exception ex) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Exception while launching billing flow.");
        }
        int code = BillingHelper.getResponseCode(TAG, answer);
        BillingResult result = result(code, BillingHelper.readDebugMessage(TAG, answer));
        if (code != BillingResponseCode.OK) {
            c.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
        return result;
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

    /** Reads a purchases answer into purchases or records; returns the response code. */
    private static int read(Bundle answer, List<Purchase> purchases, List<PurchaseHistoryRecord> records) {
        int code = BillingHelper.getResponseCode(TAG, answer);
        if (code != BillingResponseCode.OK) {
            return code;
        }
        ArrayList<String> data = answer.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = answer.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        try {
            for (int index = 0; index < data.size(); index++) {
                if (purchases != null) {
                    purchases.add(new Purchase(data.get(index), signatures.get(index)));
                } else {
                    records.add(new PurchaseHistoryRecord(data.get(index), signatures.get(index)));
                }
            }
        } catch (JSONException ex) {
            Log.w(TAG, "Got an exception trying to decode the purchase!");
            return BillingResponseCode.ERROR;
        }
        return code;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
