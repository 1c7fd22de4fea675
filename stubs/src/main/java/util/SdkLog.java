// Stand-in for Google Mobile Ads' internal SDK log (zze): messages under the tag "Ads": only the members the merged library code calls.
package util;

import android.util.Log;

public final class SdkLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logException(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
