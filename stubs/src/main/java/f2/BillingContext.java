// Stand-in for Play Billing's internal broadcast manager of BillingClientImpl (its field d): the context and the PURCHASES_UPDATED receiver: only the members the merged library code calls.
package f2;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingContext {
    public final Object context;
    public final Object receiverHolder;

    public BillingContext(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.receiverHolder = new BroadcastRegistrar(this, listener);
    }
}
