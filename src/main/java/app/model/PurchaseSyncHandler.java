/*
 * Object whose single untyped owner field plays two roles. As a Realm transaction, owner must be a
 * UserProfile, and its k() list is cleared. As a purchases listener, owner must be a
 * SubscriptionFragment. onPurchasesResponse walks the returned purchases and launches one
 * AcknowledgeTask for each purchase whose purchaseState isn't 4 and whose acknowledged flag is
 * false.
 */
package app.model;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;

import io.realm.Realm;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import subscription.AcknowledgeTask;
import app.subscription.SubscriptionFragment;

public final class PurchaseSyncHandler implements Realm.Transaction {
    public final Object owner;

    public PurchaseSyncHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Realm realm) {
        UserProfile userProfile = (UserProfile) this.owner;
        userProfile.k().clear();
    }

    // Acknowledges every purchased, not yet acknowledged item
    public final void onPurchasesResponse(BillingResult result, List list) {
        // The cast comes before the result check, so an owner that isn't a SubscriptionFragment
        // throws even when the response is skipped.
        SubscriptionFragment subscriptionFragment = (SubscriptionFragment) owner;
        SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
        // When r isn't 0, the list is ignored and nothing is launched.
        if (result.r == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // A missing purchaseState defaults to 1 and a missing acknowledged flag defaults
                // to true. A purchase without the "acknowledged" key is therefore never sent for
                // acknowledgement.
                int i = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                if (i == 1 && !purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject jsonObject = purchase.c;
                    // The "token" key is tried first and "purchaseToken" is the fallback.
                    String tag = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                    if (tag == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams request = new AcknowledgePurchaseParams();
                    request.purchaseToken = tag;
                    // Each acknowledgement runs in its own new coroutine scope on Dispatchers.IO,
                    // so this method returns before any acknowledgement finishes.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgeTask(subscriptionFragment, request, null));
                }
            }
        }
    }
}
