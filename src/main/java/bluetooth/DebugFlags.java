package bluetooth;

import android.os.Handler;
import android.os.Looper;

public final class DebugFlags {
    public static boolean noAccessShown = false;
    /** Read on an HTTP 403 answer (ResponseCallback, which also posts NoAccessDialogTask itself each time). */
    public static boolean enabled;

    static {
        // Loading this class posts NoAccessDialogTask once to the main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new NoAccessDialogTask());
    }

}
