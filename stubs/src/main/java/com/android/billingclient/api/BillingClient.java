// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing 4.0.0): the client type the app holds;
// acknowledgePurchase is the one call the app makes through it. Its implementation (BillingClientImpl) talks to the
// billing service stand-in billingsupport.BillingService.
package com.android.billingclient.api;

public abstract class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;
    }

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);
}
