package bluetooth;

import android.os.Handler;
import android.os.Looper;

public final class DebugFlags {
    public static boolean noAccessShown = false;

    static {
        // Loading this class posts NoAccessDialogTask once to the main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new NoAccessDialogTask());
    }

}
