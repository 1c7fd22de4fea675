// Stand-in for Play Billing's internal PURCHASES_UPDATED receiver: turns the broadcast's extras into a PurchasesUpdatedListener call: only the members the merged library code calls.
package f2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.billing.LineScanner;

import billingsupport.BillingHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class BroadcastRegistrar extends BroadcastReceiver {
    public final BillingContext receiver;
    public final PurchasesUpdatedListener listener;
    public boolean registered;

    public BroadcastRegistrar(BillingContext receiver, PurchasesUpdatedListener listener) {
        this.receiver = receiver;
        this.listener = listener;
    }

    /**
     * For app.billing.LineScanner, into which R8 merged the broadcast manager: the receiver is made for it, and
     * no BillingContext holds it (receiver stays null).
     */
    public BroadcastRegistrar(LineScanner manager, PurchasesUpdatedListener listener) {
        this.receiver = null;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        BillingResult result = BillingResult.newBuilder().setResponseCode(BillingHelper.getResponseCode("BillingBroadcastManager", extras))
                .setDebugMessage(BillingHelper.readDebugMessage("BillingBroadcastManager", extras)).build();
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data != null && signatures != null) {
            try {
                for (int i = 0; i < data.size(); i++) {
                    purchases.add(new Purchase(data.get(i), signatures.get(i)));
                }
            } catch (JSONException e) {
                BillingHelper.logWarning("BillingBroadcastManager", "Got an exception trying to decode the purchase!");
                purchases = null;
            }
        }
        listener.onPurchasesUpdated(result, purchases);
    }
}
