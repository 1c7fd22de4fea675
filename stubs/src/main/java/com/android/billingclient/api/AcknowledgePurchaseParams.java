// Stand-in for Play Billing's AcknowledgePurchaseParams (com.android.billingclient:billing 4.0.0). The field
// purchaseToken and the public no-arg constructor are what the decompiled (inlined) billing code uses.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;

    public String getPurchaseToken() { return purchaseToken; }
}
