/*
 * Holds one Fragment and serves two screens. onRefresh treats it as a ManagerFragment and posts a
 * ViewStateTask for it. onPurchaseHistoryResult treats it as a SubscriptionFragment: when r is 0
 * and the list has records, the newest purchase's token goes to verifyPurchase together with the
 * selected sku; otherwise r is mapped to a message posted in a DispatchRunnable. Each cast throws
 * ClassCastException if the fragment is the other type.
 */
package app.manager.keys;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.subscription.SubscriptionFragment;
import app.subscription.SubscriptionObject;
import app.ui.actions.ViewStateTask;
import app.qrcode.DispatchRunnable;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.manager.ManagerFragment;
import com.android.billingclient.api.BillingResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ManagerCallbacks implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Each callback casts this field to the fragment type it expects, so an instance should only
     * receive the callbacks that match its fragment.
     */
    public final Fragment fragment;

    public ManagerCallbacks(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ManagerFragment managerFragment = (ManagerFragment) this.fragment;
        int i = ManagerFragment.STABLE;
        new Handler(Looper.getMainLooper()).post(new ViewStateTask(2, managerFragment));
    }

    public final void onPurchaseHistoryResult(BillingResult billingResult, List list) {
        SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.fragment;
        SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
        // The history path is taken only when r is 0 and the list has at least one element; a null
        // or empty list with r 0 falls through to the switch, where case 0 returns without showing
        // anything.
        if (billingResult.r == 0) {
            boolean hasHistory = false;
            if (list != null) {
                if (!((Collection) list).isEmpty()) {
                    hasHistory = true;
                }
            }
            if (hasHistory) {
                PurchaseHistoryRecord purchaseHistoryRecord;
                Iterator it = ((Iterable) list).iterator();
                // Pick the record with the latest purchase time.
                if (!it.hasNext()) {
                    purchaseHistoryRecord = null;
                } else {
                    Object next = it.next();
                    if (it.hasNext()) {
                        PurchaseHistoryRecord purchaseHistoryRecord2 = (PurchaseHistoryRecord) next;
                        // A linear search for the maximum: the first record starts as the best,
                        // and a later record replaces it only when its purchaseTime is strictly
                        // greater, so ties keep the earlier record, and a missing purchaseTime
                        // reads as 0. For example, times 5, 9, 9 select the second record.
                        long optLong = purchaseHistoryRecord2.c.optLong("purchaseTime");
                        do {
                            Object next2 = it.next();
                            PurchaseHistoryRecord purchaseHistoryRecord3 = (PurchaseHistoryRecord) next2;
                            long optLong2 = purchaseHistoryRecord3.c.optLong("purchaseTime");
                            if (optLong < optLong2) {
                                next = next2;
                                optLong = optLong2;
                            }
                        } while (it.hasNext());
                    }
                    purchaseHistoryRecord = (PurchaseHistoryRecord) next;
                }
                PurchaseHistoryRecord purchaseHistoryRecord4 = purchaseHistoryRecord;
                if (purchaseHistoryRecord4 == null) {
                    new Handler(Looper.getMainLooper()).post(new ViewStateTask(3, subscriptionFragment));
                    return;
                }
                JSONObject json = purchaseHistoryRecord4.c;
                // Reads "token" and falls back to "purchaseToken" when "token" is absent.
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                // selectedSubscription is dereferenced without a null check, so it must be set
                // before the purchase history arrives.
                SubscriptionObject subscriptionObject = subscriptionFragment.selectedSubscription;
                String sku = subscriptionObject.sku.getSku();
                subscriptionFragment.verifyPurchase(purchaseToken, sku);
                return;
            }
        }
        String s;
        // Maps r to a message. Codes 0 and 1 return without a message, 2 and 4 share the
        // service-unavailable text, and any value without a case, such as 6, gets the generic
        // error.
        switch (billingResult.r) {
            case -2:
                s = subscriptionFragment.getString(R.string.service_not_supported);
                break;
            case -1:
                s = subscriptionFragment.getString(R.string.service_disconnected);
                break;
            case 0:
            case 1:
                return;
            case 2:
            case 4:
                s = subscriptionFragment.getString(R.string.service_unavailable);
                break;
            case 3:
                s = subscriptionFragment.getString(R.string.billing_unavailable);
                break;
            case 5:
                s = "Developer error";
                break;
            case 7:
                s = subscriptionFragment.getString(R.string.item_already_owned);
                break;
            case -3:
                s = subscriptionFragment.getString(R.string.timeout);
                break;
            default:
                s = subscriptionFragment.getString(R.string.error_something_went_wrong);
                break;
        }
        Object obj = s;
        // The message is shown through a main-looper post, so this method may be called from any
        // thread.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(2, subscriptionFragment, obj));
    }
}
