/*
 * Acknowledges a purchase through the billing client's service and passes the outcome to a
 * listener. call() sends the purchase token and a bundle holding the library version string. It
 * then builds a new result from the response code in the returned bundle, or uses
 * BillingResults.serviceDisconnected if the service call throws. Either way it completes the
 * ListenerWrapper's deferred with that result. The constructor accepts only a ListenerWrapper, and
 * call() casts the stored listener back to that type.
 */
package app.billing;

import android.os.Bundle;

import billingsupport.BillingHelper;
import billingsupport.BillingService;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.internal.ads.ua_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class AcknowledgePurchaseCallable implements Callable {
    public final BillingClientImpl client;
    public final AcknowledgePurchaseParams purchaseRequest;
    public final AcknowledgePurchaseResponseListener listener;

    public AcknowledgePurchaseCallable(BillingClientImpl client, AcknowledgePurchaseParams purchaseRequest, ListenerWrapper listener) {
        this.client = client;
        this.purchaseRequest = purchaseRequest;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        BillingClientImpl billingclient = this.client;
        AcknowledgePurchaseParams purchaserequest = this.purchaseRequest;
        AcknowledgePurchaseResponseListener callback = this.listener;
        // getClass() is used only to throw NullPointerException early when no client was supplied.
        billingclient.getClass();
        ua_2 result;
        // The labelled block lets the catch branch leave early with its fallback result, so both
        // paths reach the single listener completion below.
        acknowledge: {
            Bundle response;
            try {
                BillingService service = billingclient.f;
                String packageName = billingclient.e.getPackageName();
                String purchaseToken = purchaserequest.purchaseToken;
                String str = billingclient.b;
                int initValue = BillingHelper.initValue;
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", str);
                response = service.acknowledgePurchase(packageName, purchaseToken, bundle);
            } catch (Exception e) {
                String reason = String.valueOf(e);
                BillingHelper.logWarning("BillingClient",
                        new StringBuilder(reason.length() + 32).append("Error acknowledge purchase; ex: ").append(reason).toString());
                result = BillingResults.serviceDisconnected;
                break acknowledge;
            }
            // Only the response code goes into the new result; the debug message read on the next
            // line is not stored in it.
            int responseCode = BillingHelper.getResponseCode("BillingClient", response);
            BillingHelper.readDebugMessage("BillingClient", response);
            result = new ua_2();
            result.r = responseCode;
        }
        ListenerWrapper wrapper = (ListenerWrapper) callback;
        wrapper.getClass();
        Intrinsics.checkNotNull(result, "it");
        // Completing the deferred is how the result reaches whoever awaits it; call() itself
        // always returns null.
        wrapper.deferred.complete(result);
        return null;
    }

}
