// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing 4.0.0): the response code and
// debug message of a billing call. Its fields keep the names the decompiled billing code reads (r, s); the R8
// name com.google.android.gms.internal.ads.ua_2 is a subclass stand-in of this class.
package com.android.billingclient.api;

public class BillingResult {
    /** The response code (BillingClient.BillingResponseCode). */
    public int r;
    /** The debug message. */
    public String s = "";

    public int getResponseCode() {
        return r;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Response Code: " + r + ", Debug Message: " + s;
    }

    public static class Builder {
        private int responseCode;
        private String debugMessage = "";

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.r = responseCode;
            result.s = debugMessage;
            return result;
        }
    }
}
