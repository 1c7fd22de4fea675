package app.ui3;

import android.os.Handler;
import android.os.Looper;

import app.screens.ResultRunnable;
import app.subscription.SubscriptionFragment;
import app.subscription.SubscriptionObject;
import app.subscription.TextMessageTask;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dravador.gator_gate.R;

import java.util.List;

/**
 * Receives the subscription products of SubscriptionFragment's query: each becomes a list row
 * (the six-month plan marked popular and selected), the list is shown and the loading overlay is removed. A
 * failed query shows an error instead.
 */
public final class SkuDetailsCallback implements SkuDetailsResponseListener {
    public final SubscriptionFragment fragment;

    public SkuDetailsCallback(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(fragment.purchaseTracker::removeSelf);
        if (billingResult.getResponseCode() != 0 || skuDetailsList == null) {
            if (fragment.isAdded()) {
                handler.post(new TextMessageTask(fragment, fragment.getString(R.string.error_something_went_wrong)));
            }
            return;
        }
        fragment.subscriptions.clear();
        for (SkuDetails sku : skuDetailsList) {
            boolean popular = sku.getSku().endsWith(".six_months");
            SubscriptionObject plan = new SubscriptionObject(sku, popular, popular);
            fragment.subscriptions.add(plan);
            // The popular plan starts selected: buying and restoring read the selected plan.
            if (popular) {
                fragment.selectedSubscription = plan;
                handler.post(() -> fragment.updatePayButton(plan));
            }
        }
        handler.post(new ResultRunnable(4, fragment, fragment.subscriptions));
    }
}
