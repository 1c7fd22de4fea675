// Stand-in for Play Billing's internal details call of BillingClientImpl.querySkuDetailsAsync (runs on the client's executor): only the members the merged library code calls.
package f2;

import android.os.Bundle;

import billingsupport.BillingHelper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class SkuDetailsTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final String skuType;
    public final List skuList;
    public final SkuDetailsResponseListener listener;

    public SkuDetailsTask(BillingClientImpl client, String skuType, List skuList, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skuList = skuList;
        this.listener = listener;
    }

    @Override
    public Object call() throws JSONException {
        ArrayList<String> skus = new ArrayList<>();
        for (Object entry : skuList) {
            skus.add(((Sku) entry).sku);
        }
        Bundle answer = client.f.getSkuDetails(client.e.getPackageName(), skuType, skus);
        int code = BillingHelper.getResponseCode("BillingClient", answer);
        List<SkuDetails> details = null;
        if (code == 0) {
            details = new ArrayList<>();
            for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                details.add(new SkuDetails(json));
            }
        }
        BillingResult result = BillingResult.newBuilder().setResponseCode(code)
                .setDebugMessage(BillingHelper.readDebugMessage("BillingClient", answer)).build();
        List<SkuDetails> list = details;
        client.c.post(() -> listener.onSkuDetailsResponse(result, list));
        return null;
    }
}
