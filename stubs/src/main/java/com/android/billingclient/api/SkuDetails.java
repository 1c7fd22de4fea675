// Stand-in for Play Billing's SkuDetails (com.android.billingclient:billing 4.0.0): the product details that
// the Play Store answers for one SKU, read from their JSON as the library does. Fields a (JSON text) and b (JSON
// object) and methods a() (SKU) and b() (type) keep the names the decompiled billing code uses.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        a = jsonSkuDetails;
        b = new JSONObject(a);
        if (getSku().isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
        if (getType().isEmpty()) {
            throw new IllegalArgumentException("SkuType cannot be empty.");
        }
    }

    public String a() { return getSku(); }
    public String b() { return getType(); }

    public String getSku() { return b.optString("productId"); }
    public String getType() { return b.optString("type"); }
    public String getPrice() { return b.optString("price"); }
    public String getSubscriptionPeriod() { return b.optString("subscriptionPeriod"); }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SkuDetails && a.equals(((SkuDetails) o).a));
    }

    @Override
    public int hashCode() { return a.hashCode(); }

    @Override
    public String toString() { return "SkuDetails: ".concat(a); }
}
