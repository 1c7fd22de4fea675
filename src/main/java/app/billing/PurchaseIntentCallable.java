/*
 * Asks the billing client's service for a purchase intent for one SKU. It passes the app's package
 * name, the value from skuDetails.a() and the developer payload, and returns the service's reply
 * unchanged.
 */
package app.billing;

import android.os.RemoteException;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class PurchaseIntentCallable implements Callable {
    public final BillingClientImpl client;
    public final SkuDetails skuDetails;
    public final String developerPayload;

    public PurchaseIntentCallable(BillingClientImpl client, SkuDetails skuDetails, String developerPayload) {
        this.client = client;
        this.skuDetails = skuDetails;
        this.developerPayload = developerPayload;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClientImpl billingclient = this.client;
        SkuDetails skudetails = this.skuDetails;
        String developerPayload = this.developerPayload;
        // A RemoteException from the service is not caught here and reaches the caller of call().
        return billingclient.f.getPurchaseIntent(billingclient.e.getPackageName(), skudetails.a(), developerPayload);
    }

}
