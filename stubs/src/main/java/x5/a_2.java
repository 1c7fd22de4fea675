// Stand-in for Play Billing's internal helper (com.google.android.gms.internal.play_billing.zza, R8 name a_2): response code and debug message of a service answer, logging: only the members the merged library code calls.
package x5;

import android.os.Bundle;

import billingsupport.BillingHelper;

public final class a_2 {
    public static int a(String tag, Bundle bundle) {
        return BillingHelper.getResponseCode(tag, bundle);
    }

    public static String d(String tag, Bundle bundle) {
        return BillingHelper.readDebugMessage(tag, bundle);
    }

    public static void e(String tag, String message) {
        android.util.Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        BillingHelper.logWarning(tag, message);
    }
}
