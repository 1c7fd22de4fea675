// Stand-in for Play Billing's internal purchases call of BillingClientImpl.queryPurchasesAsync (R8 name c_2; runs on the client's executor): only the members the merged library code calls.
package com.android.billingclient.api;

import android.os.Bundle;

import billingsupport.BillingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class c_2 implements Callable<Object> {
    public final BillingClientImpl client;
    public final PurchasesResponseListener listener;

    public c_2(BillingClientImpl client, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() throws JSONException {
        Bundle answer = client.f.getPurchases(client.e.getPackageName(), "subs");
        int code = BillingHelper.getResponseCode("BillingClient", answer);
        List<Purchase> purchases = new ArrayList<>();
        if (code == 0) {
            ArrayList<String> data = answer.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = answer.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            for (int i = 0; i < data.size(); i++) {
                purchases.add(new Purchase(data.get(i), signatures.get(i)));
            }
        }
        BillingResult result = BillingResult.newBuilder().setResponseCode(code)
                .setDebugMessage(BillingHelper.readDebugMessage("BillingClient", answer)).build();
        client.c.post(() -> listener.onQueryPurchasesResponse(result, purchases));
        return null;
    }
}
