// Stand-in for the Play Store's in-app billing service (IInAppBillingService, which Play Billing's client binds
// to). There is no Play Store on this host: this in-process store answers unpaid. No product and no purchase
// exists unless a test's own call puts one there (addProduct, addPurchase); a launched purchase flow completes
// only through addPurchase, which then tells the connected clients (as the Play Store's PURCHASES_UPDATED
// broadcast does). It is a Binder, so a test may also hand it out as the bound billing service.
package billingsupport;

import android.os.Binder;
import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.lang.ref.WeakReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingService extends Binder {
    public static final BillingService instance = new BillingService();

    /** Product details JSON by SKU, as set up in the Play Console. */
    private final Map<String, String> products = new LinkedHashMap<>();
    /** Owned purchases: JSON and signature. */
    private final List<String[]> purchases = new ArrayList<>();
    /** Every purchase ever made, latest last. */
    private final List<String[]> history = new ArrayList<>();
    /** SKUs whose purchase flow was launched and not yet completed. */
    private final LinkedHashSet<String> pendingFlows = new LinkedHashSet<>();
    /** The billing clients of the app, told about completed flows. */
    private final List<WeakReference<BillingClientImpl>> clients = new ArrayList<>();
    private final List<String> launchedSkus = new ArrayList<>();

    // ---- entry points for tests ----

    /** Adds a product (SkuDetails JSON with at least productId and type). */
    public static void addProduct(String skuDetailsJson) throws JSONException {
        synchronized (instance) {
            instance.products.put(new JSONObject(skuDetailsJson).getString("productId"), skuDetailsJson);
        }
    }

    /**
     * Puts a purchase record (Purchase JSON with productId and purchaseToken) into the store. If a purchase
     * flow for its SKU is pending, the flow completes: the launching client's listener gets it.
     */
    public static void addPurchase(String purchaseJson, String signature) throws JSONException {
        Purchase purchase = new Purchase(purchaseJson, signature);
        boolean completesFlow = false;
        List<BillingClientImpl> connected = new ArrayList<>();
        synchronized (instance) {
            instance.purchases.add(new String[]{purchaseJson, signature});
            instance.history.add(new String[]{purchaseJson, signature});
            for (String sku : purchase.getSkus()) {
                completesFlow |= instance.pendingFlows.remove(sku);
            }
            for (WeakReference<BillingClientImpl> reference : instance.clients) {
                BillingClientImpl client = reference.get();
                if (client != null && client.f == instance) {
                    connected.add(client);
                }
            }
        }
        if (completesFlow) {
            BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
            for (BillingClientImpl client : connected) {
                client.purchasesUpdated(ok, Collections.singletonList(purchase));
            }
        }
    }

    /** Called by each billing client of the app when it is made. */
    public static void register(BillingClientImpl client) {
        synchronized (instance) {
            instance.clients.add(new WeakReference<>(client));
        }
    }

    /** The SKUs whose purchase flow was launched, in order. */
    public static List<String> launchedSkus() {
        synchronized (instance) {
            return new ArrayList<>(instance.launchedSkus);
        }
    }

    /** The owned purchases as they are now (acknowledgement included). */
    public static List<Purchase> ownedPurchases() throws JSONException {
        synchronized (instance) {
            ArrayList<Purchase> list = new ArrayList<>();
            for (String[] record : instance.purchases) {
                list.add(new Purchase(record[0], record[1]));
            }
            return list;
        }
    }

    /** Empties the store and forgets the clients (a test's app is gone with it). */
    public static void reset() {
        synchronized (instance) {
            instance.clients.clear();
            instance.products.clear();
            instance.purchases.clear();
            instance.history.clear();
            instance.pendingFlows.clear();
            instance.launchedSkus.clear();
        }
    }

    // ---- the service calls of the billing client ----

    public synchronized Bundle getSkuDetails(String packageName, String skuType, List<String> skus) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus) {
            String json = products.get(sku);
            if (json != null && skuType.equals(field(json, "type"))) {
                details.add(json);
            }
        }
        Bundle bundle = response(0);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    public synchronized Bundle getPurchases(String packageName, String skuType) {
        return records(purchases, skuType);
    }

    public synchronized Bundle getPurchaseHistory(String packageName, String skuType) {
        return records(history, skuType);
    }

    /** Launches the purchase flow for one SKU; it completes only when a test adds the purchase. */
    public synchronized Bundle getPurchaseIntent(String packageName, String sku, String skuType) {
        if (!products.containsKey(sku)) {
            return response(4);
        }
        for (String[] record : purchases) {
            if (field(record[0], "productId").equals(sku)) {
                return response(7);
            }
        }
        launchedSkus.add(sku);
        pendingFlows.add(sku);
        return response(0);
    }

    public synchronized Bundle acknowledgePurchase(String packageName, String purchaseToken, Bundle extraParams) {
        for (String[] record : purchases) {
            try {
                JSONObject json = new JSONObject(record[0]);
                if (purchaseToken.equals(json.optString("token", json.optString("purchaseToken")))) {
                    json.put("acknowledged", true);
                    record[0] = json.toString();
                    return response(0);
                }
            } catch (JSONException e) {
                return response(6);
            }
        }
        return response(8);
    }

    private static Bundle records(List<String[]> source, String skuType) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String[] record : source) {
            String type = field(record[0], "type");
            if (type.isEmpty() || type.equals(skuType)) {
                data.add(record[0]);
                signatures.add(record[1]);
            }
        }
        Bundle bundle = response(0);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    /** A field (SKU, type) of a stored record; a record that is no JSON object has none (""). */
    private static String field(String record, String name) {
        try {
            return new JSONObject(record).optString(name);
        } catch (JSONException e) {
            return "";
        }
    }
}
