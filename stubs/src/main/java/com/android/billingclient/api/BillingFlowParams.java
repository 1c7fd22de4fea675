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

    public BillingFlowParams() {}

    public ArrayList<SkuDetails> getSkuDetailsList() { return f; }
    public String getObfuscatedAccountId() { return b; }
    public String getObfuscatedProfileId() { return d; }
    public boolean getVrPurchaseFlow() { return g; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        private String obfuscatedAccountId;
        private String obfuscatedProfileId;
        private boolean vrPurchaseFlow;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            skuDetailsList.clear();
            skuDetailsList.add(skuDetails);
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
            this.obfuscatedProfileId = obfuscatedProfileId;
            return this;
        }

        public Builder setVrPurchaseFlow(boolean vrPurchaseFlow) {
            this.vrPurchaseFlow = vrPurchaseFlow;
            return this;
        }

        public BillingFlowParams build() {
            if (skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            BillingFlowParams params = new BillingFlowParams();
            params.f.addAll(skuDetailsList);
            params.a = !skuDetailsList.get(0).b.optString("packageName").isEmpty();
            params.b = obfuscatedAccountId;
            params.d = obfuscatedProfileId;
            params.g = vrPurchaseFlow;
            return params;
        }
    }
}
