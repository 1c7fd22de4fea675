// Stand-in for Play Billing's internal logger (com.google.android.gms.internal.play_billing.zza): only the members the merged library code calls.
package x5;

import billingsupport.BillingHelper;

public final class Logger {
    public static void d(String tag, String message) {
        BillingHelper.logVerbose(tag, message);
    }

    public static void w(String tag, String message) {
        BillingHelper.logWarning(tag, message);
    }
}
