// Stand-in for Play Billing's internal timeout runnable of queryPurchaseHistoryAsync: the listener hears SERVICE_TIMEOUT: only the members the merged library code calls.
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

public final class BillingRunnable implements Runnable {
    public final Object payload;

    public BillingRunnable(int kind, Object payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        BillingResult timeout = BillingResult.newBuilder().setResponseCode(-3).build();
        ((PurchaseHistoryResponseListener) payload).onPurchaseHistoryResponse(timeout, null);
    }
}
