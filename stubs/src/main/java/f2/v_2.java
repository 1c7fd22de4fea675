// Stand-in for Play Billing's internal runnable that hands a launchBillingFlow result to the PurchasesUpdatedListener (R8 name v_2): only the members the merged library code calls.
package f2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

public final class v_2 implements Runnable {
    public final BillingClientImpl client;
    public final BillingResult result;

    public v_2(int kind, BillingClientImpl client, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesUpdatedListener.onPurchasesUpdated(result, null);
    }
}
