// Stand-in for Play Billing's internal timeout runnable of queryPurchasesAsync: the listener hears SERVICE_TIMEOUT and no purchase: only the members the merged library code calls.
package f2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Collections;

public final class PurchaseTimeout implements Runnable {
    public final PurchasesResponseListener listener;

    public PurchaseTimeout(int kind, PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(-3).build(), Collections.emptyList());
    }
}
