// Stand-in for Play Billing's PurchaseHistoryResponseListener (com.android.billingclient:billing 4.0.0).
package com.android.billingclient.api;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, java.util.List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
