// Stand-in for Play Billing's BillingFlowParams (com.android.billingclient:billing 4.0.0): what to buy. The
// public fields a..g and the no-arg constructor are the internals the decompiled (inlined) launchBillingFlow uses:
// a = first SKU names a package, b = obfuscated account id, c = old SKU purchase token, d = obfuscated profile
// id, e = proration mode, f = the SkuDetails list, g = VR purchase flow.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList f = new ArrayList();
    public boolean g;
}
