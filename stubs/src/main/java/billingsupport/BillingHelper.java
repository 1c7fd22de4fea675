// Stand-in for Play Billing's internal helper (com.google.android.gms.internal.play_billing.zza): logging and
// reading the response code and debug message of a billing service answer.
package billingsupport;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    /** Number of cores the library sizes its executor by. */
    public static final int initValue = Runtime.getRuntime().availableProcessors();

    public static void logVerbose(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void logWarning(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    /** The RESPONSE_CODE of a service answer: a missing bundle is an error (6), a missing code OK (0). */
    public static int getResponseCode(String tag, Bundle bundle) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            logVerbose(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        logWarning(tag, "Unexpected type for bundle response code: ".concat(code.getClass().getName()));
        return 6;
    }

    public static String readDebugMessage(String tag, Bundle bundle) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            logVerbose(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        logWarning(tag, "Unexpected type for debug message: ".concat(message.getClass().getName()));
        return "";
    }
}
