// Stand-in for Play Billing's internal purchase-history call of BillingClientImpl.queryPurchaseHistoryAsync (runs on the client's executor): only the members the merged library code calls.
package app.billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.concurrent.Callable;

public final class PurchaseHistoryQuery implements Callable<Object> {
    public final BillingClientImpl client;
    public final PurchaseHistoryResponseListener listener;

    public PurchaseHistoryQuery(BillingClientImpl client, PurchaseHistoryResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** The client's own history query of subscriptions: the listener hears its answer on the main thread. */
    @Override
    public Object call() {
        client.queryPurchaseHistoryAsync("subs", listener);
        return null;
    }
}
