// Stand-in for Play Billing's internal timeout runnable of querySkuDetailsAsync: the listener hears SERVICE_TIMEOUT: only the members the merged library code calls.
package f2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class SkuDetailsTimeout implements Runnable {
    public final SkuDetailsResponseListener listener;

    public SkuDetailsTimeout(int kind, SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(BillingResult.newBuilder().setResponseCode(-3).build(), null);
    }
}
