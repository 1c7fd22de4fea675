package app.model;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Receives the owned subscriptions SubscriptionFragment queries after the server accepted a
 * purchase, and hands them to PurchaseSyncHandler, which acknowledges the ones not acknowledged
 * yet.
 */
public final class SubscriptionObserver implements PurchasesResponseListener {
    public final Object fragment;

    public SubscriptionObserver(Object fragment) {
        this.fragment = fragment;
    }

    public final void onPurchasesResponse(BillingResult result, List list) {
        new PurchaseSyncHandler(fragment).onPurchasesResponse(result, list);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        onPurchasesResponse(billingResult, purchases);
    }
}
