// Stand-in for Play Billing's internal table of shared results (the same table as app.billing.BillingResults, under the names SubscriptionFragment's inlined code uses): only the members the merged library code calls.
package f2;

import app.billing.BillingResults;

import com.google.android.gms.internal.ads.ua_2;

public final class BillingResponses {
    public static final ua_2 NOT_READY = BillingResults.serviceDisconnected;
    public static final ua_2 INVALID_ARGUMENT = BillingResults.developerError;
    public static final ua_2 IN_PROGRESS = BillingResults.developerErrorOther;
    public static final ua_2 OK = BillingResults.ok;
    public static final ua_2 UNAVAILABLE = BillingResults.billingUnavailable;
}
