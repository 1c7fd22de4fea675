// Stand-in for Play Billing KTX's acknowledge listener (billing-ktx's acknowledgePurchase): completes a CompletableDeferred with the result: only the members the merged library code calls.
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.CompletableDeferred;

public final class ListenerWrapper implements AcknowledgePurchaseResponseListener {
    public final CompletableDeferred<BillingResult> deferred;

    public ListenerWrapper(CompletableDeferred<BillingResult> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        deferred.complete(billingResult);
    }
}
