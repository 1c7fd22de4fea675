// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient:billing 4.0.0).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
