// Stand-in for Play Billing's internal buy-intent call with extra params of BillingClientImpl.launchBillingFlow (R8 name a0_2): only the members the merged library code calls.
package f2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class a0_2 implements Callable<Object> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final SkuDetails skuDetails;
    public final String skuType;
    public final BillingFlowParams params;
    public final Bundle extraParams;

    public a0_2(BillingClientImpl client, int apiVersion, SkuDetails skuDetails, String skuType, BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Object call() {
        return client.f.getPurchaseIntent(client.e.getPackageName(), skuDetails.a(), skuType);
    }
}
