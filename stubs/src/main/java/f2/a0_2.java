// Stand-in for Play Billing's internal buy-intent call with extra params of BillingClientImpl.launchBillingFlow (R8 name a0_2): only the members the merged library code calls.
package f2;

import android.os.Bundle;
import android.os.RemoteException;

import app.billing.PurchaseIntentCallable;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class a0_2 implements Callable<Object> {
    /** The billing service stand-in takes no API version or extra params: the call is the plain buy-intent one. */
    public final PurchaseIntentCallable intent;

    public a0_2(BillingClientImpl client, int apiVersion, SkuDetails skuDetails, String skuType, BillingFlowParams params, Bundle extraParams) {
        this.intent = new PurchaseIntentCallable(client, skuDetails, skuType);
    }

    @Override
    public Object call() throws RemoteException {
        return intent.call();
    }
}
