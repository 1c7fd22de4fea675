// Stand-in for Play Billing's internal logger (com.google.android.gms.internal.play_billing.zza): only the members the merged library code calls.
package x5;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
