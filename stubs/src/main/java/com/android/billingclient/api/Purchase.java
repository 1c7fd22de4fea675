// Stand-in for Play Billing's Purchase (com.android.billingclient:billing 4.0.0): one purchase record as the
// Play Store signs it, read from its JSON as the library does. Fields a (JSON
// text), b (signature) and c (JSON object) keep the names the decompiled billing code reads.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        a = jsonPurchaseInfo;
        b = signature;
        c = new JSONObject(a);
    }

    public boolean isAcknowledged() { return c.optBoolean("acknowledged", true); }

    public String getPurchaseToken() { return c.optString("token", c.optString("purchaseToken")); }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                skus.add(array.optString(i));
            }
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Purchase)) return false;
        Purchase other = (Purchase) o;
        return a.equals(other.a) && b.equals(other.b);
    }

    @Override
    public int hashCode() { return a.hashCode(); }

    @Override
    public String toString() { return "Purchase. Json: ".concat(a); }
}
