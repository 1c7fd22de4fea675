// Stand-in for Play Billing's internal table of shared results (the same table as app.billing.BillingResults, under the name ScreenActionListener's inlined code uses): only the members the merged library code calls.
package app.billing;

import com.google.android.gms.internal.ads.ua_2;

public final class BillingErrors {
    public static final ua_2 NOT_READY = BillingResults.serviceDisconnected;
}
