// Stand-in for Play Billing's PurchaseHistoryRecord (com.android.billingclient:billing 4.0.0): the latest
// purchase of one SKU as the Play Store keeps it, read from its JSON as the library does. Fields a (JSON
// text), b (signature) and c (JSON object) keep the names the decompiled billing code reads.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    public final String a;
    public final String b;
    public final JSONObject c;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        a = jsonPurchaseInfo;
        b = signature;
        c = new JSONObject(a);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PurchaseHistoryRecord)) return false;
        PurchaseHistoryRecord other = (PurchaseHistoryRecord) o;
        return a.equals(other.a) && b.equals(other.b);
    }

    @Override
    public int hashCode() { return a.hashCode(); }

    @Override
    public String toString() { return "PurchaseHistoryRecord. Json: ".concat(a); }
}
