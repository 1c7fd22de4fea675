// Stand-in for Play Billing's internal purchase-history call of BillingClientImpl.queryPurchaseHistoryAsync (runs on the client's executor): only the members the merged library code calls.
package app.billing;

import android.os.Bundle;

import billingsupport.BillingHelper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class PurchaseHistoryQuery implements Callable<Object> {
    public final BillingClientImpl client;
    public final PurchaseHistoryResponseListener listener;

    public PurchaseHistoryQuery(BillingClientImpl client, PurchaseHistoryResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() throws JSONException {
        Bundle answer = client.f.getPurchaseHistory(client.e.getPackageName(), "subs");
        int code = BillingHelper.getResponseCode("BillingClient", answer);
        List<PurchaseHistoryRecord> records = null;
        if (code == 0) {
            records = new ArrayList<>();
            ArrayList<String> data = answer.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = answer.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            for (int i = 0; i < data.size(); i++) {
                records.add(new PurchaseHistoryRecord(data.get(i), signatures.get(i)));
            }
        }
        BillingResult result = BillingResult.newBuilder().setResponseCode(code)
                .setDebugMessage(BillingHelper.readDebugMessage("BillingClient", answer)).build();
        List<PurchaseHistoryRecord> list = records;
        client.c.post(() -> listener.onPurchaseHistoryResponse(result, list));
        return null;
    }
}
